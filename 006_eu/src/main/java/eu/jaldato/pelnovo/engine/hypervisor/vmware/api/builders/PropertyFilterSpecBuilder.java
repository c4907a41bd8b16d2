package eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders;

import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;

import java.util.Arrays;

/**
 * A PropertyFilterSpec filled in fluently: which properties, of which objects.
 */
public class PropertyFilterSpecBuilder extends PropertyFilterSpec {

    public PropertyFilterSpecBuilder propSet(PropertySpec... propertySpecs) {
        getPropSet().addAll(Arrays.asList(propertySpecs));
        return this;
    }

    public PropertyFilterSpecBuilder objectSet(ObjectSpec... objectSpecs) {
        getObjectSet().addAll(Arrays.asList(objectSpecs));
        return this;
    }
}

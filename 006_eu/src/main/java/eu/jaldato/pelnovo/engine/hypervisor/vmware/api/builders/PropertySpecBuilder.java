package eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders;

import com.vmware.vim25.PropertySpec;

import java.util.Arrays;

/**
 * A PropertySpec filled in fluently: the managed object type and the property paths to read.
 */
public class PropertySpecBuilder extends PropertySpec {

    public PropertySpecBuilder all(Boolean all) {
        setAll(all);
        return this;
    }

    public PropertySpecBuilder type(String type) {
        setType(type);
        return this;
    }

    public PropertySpecBuilder pathSet(String... paths) {
        getPathSet().addAll(Arrays.asList(paths));
        return this;
    }
}

package eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.SelectionSpec;

import java.util.Arrays;
import java.util.List;

/**
 * An ObjectSpec filled in fluently: the start object, whether it is itself reported, and the
 * traversals that lead from it to further objects.
 */
public class ObjectSpecBuilder extends ObjectSpec {

    public ObjectSpecBuilder obj(ManagedObjectReference obj) {
        setObj(obj);
        return this;
    }

    public ObjectSpecBuilder skip(Boolean skip) {
        setSkip(skip);
        return this;
    }

    public ObjectSpecBuilder selectSet(SelectionSpec... specs) {
        getSelectSet().addAll(Arrays.asList(specs));
        return this;
    }

    public ObjectSpecBuilder addToSelectSet(List<? extends SelectionSpec> specs) {
        getSelectSet().addAll(specs);
        return this;
    }
}

package eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders;

import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;

import java.util.Arrays;

/**
 * A TraversalSpec filled in fluently: from objects of a type, follow a property path, and go on with
 * the given selections.
 */
public class TraversalSpecBuilder extends TraversalSpec {

    public TraversalSpecBuilder name(String name) {
        setName(name);
        return this;
    }

    public TraversalSpecBuilder type(String type) {
        setType(type);
        return this;
    }

    public TraversalSpecBuilder path(String path) {
        setPath(path);
        return this;
    }

    public TraversalSpecBuilder skip(Boolean skip) {
        setSkip(skip);
        return this;
    }

    public TraversalSpecBuilder selectSet(SelectionSpec... specs) {
        getSelectSet().addAll(Arrays.asList(specs));
        return this;
    }
}

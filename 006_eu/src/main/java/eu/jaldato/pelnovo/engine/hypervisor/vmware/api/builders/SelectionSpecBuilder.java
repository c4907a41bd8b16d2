package eu.jaldato.pelnovo.engine.hypervisor.vmware.api.builders;

import com.vmware.vim25.SelectionSpec;

/**
 * A SelectionSpec that refers to a TraversalSpec of the same filter by its name.
 */
public class SelectionSpecBuilder extends SelectionSpec {

    public SelectionSpecBuilder name(String name) {
        setName(name);
        return this;
    }
}

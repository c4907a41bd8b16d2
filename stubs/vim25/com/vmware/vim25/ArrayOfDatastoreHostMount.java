/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfDatastoreHostMount {

    protected List<DatastoreHostMount> datastoreHostMount;

    public List<DatastoreHostMount> getDatastoreHostMount() {
        if (datastoreHostMount == null) {
            datastoreHostMount = new ArrayList<>();
        }
        return this.datastoreHostMount;
    }

}

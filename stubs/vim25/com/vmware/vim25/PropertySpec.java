/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class PropertySpec extends DynamicData {

    protected String type;
    protected Boolean all;
    protected List<String> pathSet;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Boolean isAll() {
        return all;
    }

    public void setAll(Boolean value) {
        this.all = value;
    }

    public List<String> getPathSet() {
        if (pathSet == null) {
            pathSet = new ArrayList<>();
        }
        return this.pathSet;
    }

}

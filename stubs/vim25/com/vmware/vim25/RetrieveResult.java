/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class RetrieveResult extends DynamicData {

    protected String token;
    protected List<ObjectContent> objects;

    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        this.token = value;
    }

    public List<ObjectContent> getObjects() {
        if (objects == null) {
            objects = new ArrayList<>();
        }
        return this.objects;
    }

}

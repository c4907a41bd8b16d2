/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostVirtualSwitch extends DynamicData {

    protected String name;
    protected String key;
    protected int numPorts;
    protected List<String> portgroup;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public int getNumPorts() {
        return numPorts;
    }

    public void setNumPorts(int value) {
        this.numPorts = value;
    }

    public List<String> getPortgroup() {
        if (portgroup == null) {
            portgroup = new ArrayList<>();
        }
        return this.portgroup;
    }

}

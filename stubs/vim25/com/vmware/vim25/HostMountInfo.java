/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class HostMountInfo extends DynamicData {

    protected String path;
    protected String accessMode;
    protected Boolean mounted;
    protected Boolean accessible;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(String value) {
        this.accessMode = value;
    }

    public Boolean isMounted() {
        return mounted;
    }

    public void setMounted(Boolean value) {
        this.mounted = value;
    }

    public Boolean isAccessible() {
        return accessible;
    }

    public void setAccessible(Boolean value) {
        this.accessible = value;
    }

}

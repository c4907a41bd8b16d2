/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class DatastoreHostMount extends DynamicData {

    protected ManagedObjectReference key;
    protected HostMountInfo mountInfo;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public HostMountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(HostMountInfo value) {
        this.mountInfo = value;
    }

}

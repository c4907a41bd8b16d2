/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class VirtualDeviceFileBackingInfo extends VirtualDeviceBackingInfo {

    protected String fileName;
    protected ManagedObjectReference datastore;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}

/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class VirtualMachineRelocateSpecDiskLocator extends DynamicData {

    protected int diskId;
    protected ManagedObjectReference datastore;
    protected VirtualDeviceBackingInfo diskBackingInfo;

    public int getDiskId() {
        return diskId;
    }

    public void setDiskId(int value) {
        this.diskId = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    public VirtualDeviceBackingInfo getDiskBackingInfo() {
        return diskBackingInfo;
    }

    public void setDiskBackingInfo(VirtualDeviceBackingInfo value) {
        this.diskBackingInfo = value;
    }

}

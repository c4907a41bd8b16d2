/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class VirtualDisk extends VirtualDevice {

    protected long capacityInKB;
    protected Long capacityInBytes;
    protected ID vDiskId;

    public long getCapacityInKB() {
        return capacityInKB;
    }

    public void setCapacityInKB(long value) {
        this.capacityInKB = value;
    }

    public Long getCapacityInBytes() {
        return capacityInBytes;
    }

    public void setCapacityInBytes(Long value) {
        this.capacityInBytes = value;
    }

    public ID getVDiskId() {
        return vDiskId;
    }

    public void setVDiskId(ID value) {
        this.vDiskId = value;
    }

}

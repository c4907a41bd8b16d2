/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class VirtualDiskSparseVer2BackingInfo extends VirtualDeviceFileBackingInfo {

    protected String diskMode;
    protected Boolean split;
    protected Boolean writeThrough;
    protected Long spaceUsedInKB;
    protected String uuid;
    protected String contentId;
    protected String changeId;
    protected VirtualDiskSparseVer2BackingInfo parent;

    public String getDiskMode() {
        return diskMode;
    }

    public void setDiskMode(String value) {
        this.diskMode = value;
    }

    public Boolean isSplit() {
        return split;
    }

    public void setSplit(Boolean value) {
        this.split = value;
    }

    public Boolean isWriteThrough() {
        return writeThrough;
    }

    public void setWriteThrough(Boolean value) {
        this.writeThrough = value;
    }

    public Long getSpaceUsedInKB() {
        return spaceUsedInKB;
    }

    public void setSpaceUsedInKB(Long value) {
        this.spaceUsedInKB = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String value) {
        this.contentId = value;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String value) {
        this.changeId = value;
    }

    public VirtualDiskSparseVer2BackingInfo getParent() {
        return parent;
    }

    public void setParent(VirtualDiskSparseVer2BackingInfo value) {
        this.parent = value;
    }

}

/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class VirtualDiskRawDiskMappingVer1BackingInfo extends VirtualDeviceFileBackingInfo {

    protected String lunUuid;
    protected String deviceName;
    protected String compatibilityMode;
    protected String diskMode;
    protected String uuid;
    protected String contentId;
    protected String changeId;
    protected VirtualDiskRawDiskMappingVer1BackingInfo parent;

    public String getLunUuid() {
        return lunUuid;
    }

    public void setLunUuid(String value) {
        this.lunUuid = value;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public String getCompatibilityMode() {
        return compatibilityMode;
    }

    public void setCompatibilityMode(String value) {
        this.compatibilityMode = value;
    }

    public String getDiskMode() {
        return diskMode;
    }

    public void setDiskMode(String value) {
        this.diskMode = value;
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

    public VirtualDiskRawDiskMappingVer1BackingInfo getParent() {
        return parent;
    }

    public void setParent(VirtualDiskRawDiskMappingVer1BackingInfo value) {
        this.parent = value;
    }

}

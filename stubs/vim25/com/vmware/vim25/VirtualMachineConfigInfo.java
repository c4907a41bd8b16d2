/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineConfigInfo extends DynamicData {

    protected String name;
    protected String uuid;
    protected String instanceUuid;
    protected boolean template;
    protected String guestId;
    protected String version;
    protected Boolean changeTrackingEnabled;
    protected VirtualHardware hardware;
    protected VirtualMachineFileInfo files;
    protected List<VirtualMachineConfigInfoDatastoreUrlPair> datastoreUrl;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

    public boolean isTemplate() {
        return template;
    }

    public void setTemplate(boolean value) {
        this.template = value;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String value) {
        this.guestId = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public Boolean isChangeTrackingEnabled() {
        return changeTrackingEnabled;
    }

    public void setChangeTrackingEnabled(Boolean value) {
        this.changeTrackingEnabled = value;
    }

    public VirtualHardware getHardware() {
        return hardware;
    }

    public void setHardware(VirtualHardware value) {
        this.hardware = value;
    }

    public VirtualMachineFileInfo getFiles() {
        return files;
    }

    public void setFiles(VirtualMachineFileInfo value) {
        this.files = value;
    }

    public List<VirtualMachineConfigInfoDatastoreUrlPair> getDatastoreUrl() {
        if (datastoreUrl == null) {
            datastoreUrl = new ArrayList<>();
        }
        return this.datastoreUrl;
    }

}

/*
 * Mutable holder for one virtual machine disk, filled through setters and read through getters. It
 * records size, presence, boot, image and support flags, ids, device paths, source, volume type,
 * original storage and disk type. It has only the default constructor, so every field starts at
 * its zero value (null, 0 or false) until it is set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;

import lombok.NonNull;

public class VmDiskDetails {

    @NonNull
    private String vmExternalId;
    private long size;
    private boolean present;
    private boolean bootable;
    private boolean image;
    private boolean supported;
    private String externalId;
    private String name;
    /**
     * devicePath and fullDevicePath are separate fields set independently; nothing here derives
     * one from the other.
     */
    private String devicePath;
    private String fullDevicePath;
    private String volumeSourceExternalId;
    private String volumeTypeExternalId;
    private String originalStorageExternalId;
    private VirtualMachineDiskType type;

    /**
     * Prints only name and external id, for example VmDiskDetails[name: data1, external id: 42],
     * so log lines built from it do not show size, paths or flags.
     */
    @Override
    public String toString() {
        return String.format("VmDiskDetails[name: %s, external id: %s]", name, externalId);
    }

    public void setVmExternalId(@NonNull String vmExternalId) {
        this.vmExternalId = vmExternalId;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setBootable(boolean bootable) {
        this.bootable = bootable;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDevicePath(String devicePath) {
        this.devicePath = devicePath;
    }

    public void setFullDevicePath(String fullDevicePath) {
        this.fullDevicePath = fullDevicePath;
    }

    public void setVolumeSourceExternalId(String volumeSourceExternalId) {
        this.volumeSourceExternalId = volumeSourceExternalId;
    }

    public void setVolumeTypeExternalId(String volumeTypeExternalId) {
        this.volumeTypeExternalId = volumeTypeExternalId;
    }

    public void setOriginalStorageExternalId(String originalStorageExternalId) {
        this.originalStorageExternalId = originalStorageExternalId;
    }

    public void setType(VirtualMachineDiskType type) {
        this.type = type;
    }

    /**
     * Returns null if setVmExternalId was never called, despite the annotation.
     */
    @NonNull
    public String getVmExternalId() {
        return this.vmExternalId;
    }

    public long getSize() {
        return this.size;
    }

    public boolean isPresent() {
        return this.present;
    }

    public boolean isBootable() {
        return this.bootable;
    }

    public boolean isImage() {
        return this.image;
    }

    public boolean isSupported() {
        return this.supported;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getName() {
        return this.name;
    }

    public String getDevicePath() {
        return this.devicePath;
    }

    public String getFullDevicePath() {
        return this.fullDevicePath;
    }

    public String getVolumeSourceExternalId() {
        return this.volumeSourceExternalId;
    }

    public String getVolumeTypeExternalId() {
        return this.volumeTypeExternalId;
    }

    public String getOriginalStorageExternalId() {
        return this.originalStorageExternalId;
    }

    public VirtualMachineDiskType getType() {
        return this.type;
    }
}

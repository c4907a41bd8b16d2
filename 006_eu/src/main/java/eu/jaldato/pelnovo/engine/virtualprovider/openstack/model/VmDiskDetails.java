/*
 * Mutable holder for one disk of a virtual machine: identifiers, size, device paths, volume source
 * and type, and state flags. Fields are read through Lombok getters and written through plain
 * setters. There is only the default constructor, so a new instance has null references, zero size
 * and every flag false until the setters fill it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;

import lombok.Getter;
import lombok.NonNull;

public class VmDiskDetails {

    @Getter
    @NonNull
    private String vmExternalId;
    @Getter
    private long size;
    /**
     * This flag and the three below start false and change only through their setters.
     */
    @Getter
    private boolean present;
    @Getter
    private boolean bootable;
    @Getter
    private boolean image;
    @Getter
    private boolean supported;

    @Getter
    private String externalId;
    @Getter
    private String name;

    @Getter
    private String devicePath;
    @Getter
    private String fullDevicePath;
    @Getter
    private String volumeSourceExternalId;
    @Getter
    private String volumeTypeExternalId;
    @Getter
    private String originalStorageExternalId;
    @Getter
    private VirtualMachineDiskType type;

    /**
     * Prints only name and external id, so two disks with equal names and ids look alike in logs
     * even when their other fields differ.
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
}

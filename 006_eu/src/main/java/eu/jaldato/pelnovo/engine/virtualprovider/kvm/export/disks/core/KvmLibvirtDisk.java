/*
 * Pairs a disk's KvmLibvirtDiskConfig with a flag for whether it is excluded from backup and with
 * the VM disk's id, and is created only through its two static of methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;

import lombok.Getter;

@Getter
class KvmLibvirtDisk {
    private KvmLibvirtDiskConfig libvirtDiskConfig;
    private final boolean diskIsExcludedFromBackup;
    private final String virtualMachineDiskInternalId;

    static KvmLibvirtDisk of(KvmLibvirtDiskConfig libvirtDiskConfig, boolean isExcludedFromBackup, String virtualMachineDiskInternalId) {
        return new KvmLibvirtDisk(libvirtDiskConfig, isExcludedFromBackup, virtualMachineDiskInternalId);
    }

    /**
     * Builds from a libvirt disk: the config is wrapped in KvmLibvirtDiskConfig, and the exclusion
     * flag and guid of its VM disk become this object's flag and internal id.
     */
    static KvmLibvirtDisk of(LibvirtDisk libvirtDisk) {
        return new KvmLibvirtDisk(KvmLibvirtDiskConfig.of(libvirtDisk.getConfig()), libvirtDisk.getVmDisk().isExcludedFromBackup(), libvirtDisk.getVmDisk().getGuid());
    }

    private KvmLibvirtDisk(KvmLibvirtDiskConfig libvirtDiskConfig, boolean diskIsExcludedFromBackup, String virtualMachineDiskInternalId) {
        this.libvirtDiskConfig = libvirtDiskConfig;
        this.diskIsExcludedFromBackup = diskIsExcludedFromBackup;
        this.virtualMachineDiskInternalId = virtualMachineDiskInternalId;
    }
}

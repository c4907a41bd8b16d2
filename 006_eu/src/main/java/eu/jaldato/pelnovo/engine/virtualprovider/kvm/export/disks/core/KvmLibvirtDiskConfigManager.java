/*
 * Wraps one shared KvmLibvirtDiskConfig with the qemu and libvirt clients to answer export
 * questions about that disk. setDiskFileFormat writes the probed format into the config and
 * getExportFullBackupFileFormat reads it back, so the probe must run first for the choice to match
 * the real file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.LibvirtClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.QemuClient;

class KvmLibvirtDiskConfigManager {

    private final QemuClient qemuClient;
    private final LibvirtClient libvirtClient;
    private final KvmLibvirtDiskConfig libvirtDiskConfig;

    /**
     * Asks libvirt on each call, using the disk path; the underlyingStorageType stored in the
     * config is not read here.
     */
    UnderlyingStorageType getUnderlyingStorageType() {
        return libvirtClient.findUnderlyingStorageType(libvirtDiskConfig.getPath());
    }

    void setDiskFileFormat(String snapFile) {
        LibvirtDiskFormat libvirtDisksFormat = qemuClient.checkRemoteDiskFileFormat(snapFile);
        libvirtDiskConfig.setDiskFormat(libvirtDisksFormat);
    }

    /**
     * Only QCOW2 maps to QCOW2; any other format, or null when setDiskFileFormat has not run yet,
     * yields RAW.
     */
    BackupFileFormat getExportFullBackupFileFormat() {
        return (libvirtDiskConfig.getDiskFormat() == LibvirtDiskFormat.QCOW2 ? BackupFileFormat.QCOW2 : BackupFileFormat.RAW);
    }

    /**
     * True only for the three listed driver types; PHY, PHY_RAW, BLOCK_QEMU_RAW and UNSUPPORTED
     * give false.
     */
    public boolean supportsIncrementalBackup() {
        return libvirtDiskConfig.getDriverType() == KvmLibvirtDriverType.FILE_QEMU_QCOW2 || libvirtDiskConfig.getDriverType() == KvmLibvirtDriverType.FILE_QEMU_RAW || libvirtDiskConfig.getDriverType() == KvmLibvirtDriverType.NETWORK_QEMU_RAW;
    }

    /**
     * The argument order differs from the private constructor: the config is second here and third
     * there.
     */
    static KvmLibvirtDiskConfigManager of(QemuClient qemuClient, KvmLibvirtDiskConfig libvirtDiskConfig, LibvirtClient libvirtClient) {
        return new KvmLibvirtDiskConfigManager(qemuClient, libvirtClient, libvirtDiskConfig);
    }

    private KvmLibvirtDiskConfigManager(QemuClient qemuClient, LibvirtClient libvirtClient, KvmLibvirtDiskConfig libvirtDiskConfig) {
        this.qemuClient = qemuClient;
        this.libvirtClient = libvirtClient;
        this.libvirtDiskConfig = libvirtDiskConfig;
    }

}

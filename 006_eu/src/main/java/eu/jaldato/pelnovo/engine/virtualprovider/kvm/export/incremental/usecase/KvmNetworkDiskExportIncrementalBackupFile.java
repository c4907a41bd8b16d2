/*
 * Immutable holder for one file produced by an incremental export of a network disk: its path,
 * internal disk ID and name, whether it can be mounted, its file format and the storage type it
 * came from. Two static factories build it, and the Ceph one copies the fields of a
 * CephIncrementalBackupFile and fixes the storage type to CEPH.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFile;

public class KvmNetworkDiskExportIncrementalBackupFile {

    private final String path;

    private final String internalDiskId;

    private final String diskName;

    private final boolean mountable;

    private final KvmBackupFileFormat format;

    private final KvmDiskStorageType storageType;

    /**
     * The Ceph-layer format enum is converted by looking up a KvmBackupFileFormat with the same
     * constant name, so this conversion depends on the two enums sharing constant names.
     */
    public static KvmNetworkDiskExportIncrementalBackupFile of(CephIncrementalBackupFile backupFile) {
        return of(
                backupFile.getPath(),
                backupFile.getInternalDiskId(),
                backupFile.getDiskName(),
                backupFile.isMountable(),
                KvmBackupFileFormat.getByName(backupFile.getFormat().name()),
                KvmDiskStorageType.CEPH
        );
    }

    public static KvmNetworkDiskExportIncrementalBackupFile of(
            String path,
            String internalDiskId,
            String diskName,
            boolean mountable,
            KvmBackupFileFormat format,
            KvmDiskStorageType storageType) {
        // No argument is checked, so path, IDs, name, format and storageType may all arrive here
        // as null.
        return new KvmNetworkDiskExportIncrementalBackupFile(path, internalDiskId, diskName, mountable, format, storageType);
    }

    private KvmNetworkDiskExportIncrementalBackupFile(
            String path,
            String internalDiskId,
            String diskName,
            boolean mountable,
            KvmBackupFileFormat format,
            KvmDiskStorageType storageType) {
        this.path = path;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.mountable = mountable;
        this.format = format;
        this.storageType = storageType;
    }

    public String getPath() {
        return path;
    }

    public String getInternalDiskId() {
        return internalDiskId;
    }

    public String getDiskName() {
        return diskName;
    }

    public boolean isMountable() {
        return mountable;
    }

    public KvmBackupFileFormat getFormat() {
        return format;
    }

    public KvmDiskStorageType getStorageType() {
        return storageType;
    }
}

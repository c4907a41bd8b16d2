/*
 * Immutable description of one exported disk file: its path, disk ID and name, mountability, KVM
 * format and storage type. Instances are built through the of factories, either directly or from a
 * Ceph full-backup result, and mapToBackupFile turns one into the engine's BackupFile by matching
 * enum constant names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.CephFullBackupFile;

public class KvmNetworkDiskExportFullBackupFile {

    private final String path;
    private final String internalDiskId;
    private final String diskName;
    private final boolean mountable;
    private final KvmBackupFileFormat format;
    private final KvmDiskStorageType storageType;

    /**
     * Both enums are converted by name with valueOf, so each KVM constant needs a constant of the
     * same name in BackupFileFormat and UnderlyingStorageType, or valueOf throws
     * IllegalArgumentException. For example QCOW2 becomes BackupFileFormat.QCOW2 and CEPH becomes
     * UnderlyingStorageType.CEPH. The disk ID and name go into the NameAndGuid in that order.
     */
    public BackupFile mapToBackupFile() {
        BackupFile backupFile = new BackupFile(path, BackupFileFormat.valueOf(format.name()), mountable, new NameAndGuid(internalDiskId, diskName));
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.valueOf(storageType.name()));
        return backupFile;
    }

    /**
     * The Ceph format is matched to a KVM format by name, ignoring case, and the storage type is
     * always CEPH on this path.
     */
    public static KvmNetworkDiskExportFullBackupFile of(CephFullBackupFile backupFile) {
        return of(backupFile.getPath(), backupFile.getInternalDiskId(), backupFile.getDiskName(), backupFile.isMountable(),
                KvmBackupFileFormat.getByName(backupFile.getFormat().name()), KvmDiskStorageType.CEPH);
    }

    public static KvmNetworkDiskExportFullBackupFile of(String path, String internalDiskId, String diskName,
                                                        boolean mountable, KvmBackupFileFormat format, KvmDiskStorageType storageType) {
        return new KvmNetworkDiskExportFullBackupFile(path, internalDiskId, diskName, mountable, format, storageType);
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

    private KvmNetworkDiskExportFullBackupFile(String path, String internalDiskId, String diskName,
                                               boolean mountable, KvmBackupFileFormat format,
                                               KvmDiskStorageType storageType) {
        this.path = path;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.mountable = mountable;
        this.format = format;
        this.storageType = storageType;
    }
}

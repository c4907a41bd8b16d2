package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

/**
 * A backup file of a file-system disk export. It wraps the backup file itself, so converting back
 * gives the same object; two instances are equal only when they wrap the same file.
 */
public final class KvmBackupFile {

    private final BackupFile backupFile;

    public BackupFile toBackupFile() {
        return backupFile;
    }

    public String getPath() {
        return backupFile.getPath();
    }

    public BackupFileFormat getFormat() {
        return backupFile.getFormat();
    }

    public static KvmBackupFile of(BackupFile backupFile) {
        return new KvmBackupFile(backupFile);
    }

    static KvmBackupFile of(String path, BackupFileFormat format, boolean mountable, String virtualMachineDiskInternalId,
                            UnderlyingStorageType underlyingStorageType) {
        return new KvmBackupFile(new BackupFile(path, format, mountable, new NameAndGuid(virtualMachineDiskInternalId), underlyingStorageType));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KvmBackupFile other && other.backupFile == backupFile;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(backupFile);
    }

    @Override
    public String toString() {
        return String.valueOf(backupFile);
    }

    private KvmBackupFile(BackupFile backupFile) {
        this.backupFile = backupFile;
    }
}

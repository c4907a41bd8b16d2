/*
 * Immutable value holding what one backup file restore needs: source path, restore target, backup
 * file and disk identifiers, format and storage type. It is built either from raw values or from a
 * RestoredBackupFile, and is collected into KvmBackupFileRestoreList for a full import.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

public class KvmBackupFileRestore {
    private final String path;
    private final String restorePath;
    private final String internalBackupFileId;
    private final String internalDiskId;
    private final BackupFileFormat format;
    private final UnderlyingStorageType storageType;

    /**
     * Stores the six values as given; nothing is checked, so any of them may be null.
     */
    public static KvmBackupFileRestore of(String path, String restorePath, String internalBackupFileId, String internalDiskId, BackupFileFormat format, UnderlyingStorageType storageType) {
        return new KvmBackupFileRestore(path, restorePath, internalBackupFileId, internalDiskId, format, storageType);
    }

    /**
     * Takes path, GUID, format and storage type from the wrapped backup file, the restore path
     * from the restored file itself, and the disk identifier from fetchVmDiskGuid; the backup file
     * GUID becomes internalBackupFileId.
     */
    public static KvmBackupFileRestore of(RestoredBackupFile restoredBackupFile) {
        return of(
                restoredBackupFile.getBackupFile().getPath(),
                restoredBackupFile.getRestorePath(),
                restoredBackupFile.getBackupFile().getGuid(),
                restoredBackupFile.fetchVmDiskGuid(),
                restoredBackupFile.getBackupFile().getFormat(),
                restoredBackupFile.getBackupFile().getUnderlyingStorageType()
        );
    }

    public String getPath() {
        return path;
    }

    public String getRestorePath() {
        return restorePath;
    }

    public String getInternalBackupFileId() {
        return internalBackupFileId;
    }

    public String getInternalDiskId() {
        return internalDiskId;
    }

    public BackupFileFormat getFormat() {
        return format;
    }

    public UnderlyingStorageType getStorageType() {
        return storageType;
    }

    /**
     * Private so that instances are made only through the of factories.
     */
    private KvmBackupFileRestore(String path, String restorePath, String internalBackupFileId, String internalDiskId, BackupFileFormat format, UnderlyingStorageType storageType) {
        this.path = path;
        this.restorePath = restorePath;
        this.internalBackupFileId = internalBackupFileId;
        this.internalDiskId = internalDiskId;
        this.format = format;
        this.storageType = storageType;
    }
}

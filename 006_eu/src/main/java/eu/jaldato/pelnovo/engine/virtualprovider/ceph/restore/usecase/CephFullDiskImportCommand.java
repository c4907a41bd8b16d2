/*
 * Holds everything a full disk import needs in final fields: the target image and pool names,
 * whether the backup is synthetic, the restored files and a progress monitor. The factory method
 * checks its inputs before the private constructor runs. A built command therefore always has
 * non-blank names and a non-null list and monitor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CephFullDiskImportCommand {
    private final String storageName;
    private final String storagePoolName;
    private final boolean syntheticBackup;
    private final List<CephRestoredBackupFile> backupFiles;
    private final FileSystemProgressMonitor progressMonitor;

    public static CephFullDiskImportCommand of(String storageName,
                                               String storagePoolName,
                                               boolean syntheticBackup,
                                               List<CephRestoredBackupFile> backupFiles,
                                               FileSystemProgressMonitor progressMonitor) {
        // isBlank treats null, empty and whitespace-only strings as blank, so a name of a single
        // space is rejected just like null.
        if (StringUtils.isBlank(storageName)) {
            throw new IllegalArgumentException("Storage name is empty");
        }
        if (StringUtils.isBlank(storagePoolName)) {
            throw new IllegalArgumentException("Storage pool name is empty");
        }
        // An empty list passes because only null is rejected, so a command with zero files is
        // valid.
        if (backupFiles == null) {
            throw new IllegalArgumentException("Restored backup file list is null");
        }
        if (progressMonitor == null) {
            throw new IllegalArgumentException("Progress monitor is null");
        }
        return new CephFullDiskImportCommand(storageName, storagePoolName, syntheticBackup, backupFiles, progressMonitor);
    }

    public String getStorageName() {
        return storageName;
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    public boolean isSyntheticBackup() {
        return syntheticBackup;
    }

    /**
     * Returns the list that was passed in, not a copy, so later changes to it show through the
     * command.
     */
    public List<CephRestoredBackupFile> getBackupFiles() {
        return backupFiles;
    }

    public FileSystemProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    private CephFullDiskImportCommand(String storageName,
                                      String storagePoolName,
                                      boolean syntheticBackup,
                                      List<CephRestoredBackupFile> backupFiles,
                                      FileSystemProgressMonitor progressMonitor) {
        this.storageName = storageName;
        this.storagePoolName = storagePoolName;
        this.syntheticBackup = syntheticBackup;
        this.backupFiles = backupFiles;
        this.progressMonitor = progressMonitor;
    }
}

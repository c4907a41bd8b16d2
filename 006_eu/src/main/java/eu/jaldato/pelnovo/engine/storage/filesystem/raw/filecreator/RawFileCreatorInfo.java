/*
 * Returned by RawFileCreator.create; pairs the image's BackupFile with the content size passed in,
 * before the 1.4 reserve was added.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filecreator;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public class RawFileCreatorInfo {
    private BackupFile backupFile;
    private long totalContentSizeInBytes;

    public BackupFile getBackupFile() {
        return backupFile;
    }

    public long getTotalContentSizeInBytes() {
        return totalContentSizeInBytes;
    }

    public RawFileCreatorInfo(BackupFile backupFile, long totalContentSizeInBytes) {
        this.backupFile = backupFile;
        this.totalContentSizeInBytes = totalContentSizeInBytes;
    }
}

/*
 * Immutable result pairing a BackupFile with the path it was restored to; it is created only
 * through of and is the return type of the restore use cases.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public class S3RestoredFile {

    /**
     * Restored location of this one file, stored as given with no validation.
     */
    private final String fileRestorePath;
    private final BackupFile backupFile;

    public static S3RestoredFile of(String fileRestorePath, BackupFile backupFile) {
        return new S3RestoredFile(fileRestorePath, backupFile);
    }

    public String getFileRestorePath() {
        return fileRestorePath;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    private S3RestoredFile(String fileRestorePath,
                           BackupFile backupFile) {
        this.fileRestorePath = fileRestorePath;
        this.backupFile = backupFile;
    }
}

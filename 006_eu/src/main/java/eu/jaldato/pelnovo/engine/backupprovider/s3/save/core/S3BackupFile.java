/*
 * Package-private snapshot of the backup file being uploaded to S3: its internal id (the
 * BackupFile guid), its path, its size and an encryption value resolved against the destination.
 * S3SaveFileService builds one per upload and uses it to fill the encryption key, internal id and
 * size of the upload request.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFileCommand;

class S3BackupFile {

    private final String internalId;
    private final String path;
    private final long backupFileSize;
    private final int encryption;

    /**
     * Any positive encryption value counts as provided. For example, 0 gives false, so the upload
     * request gets a null encryption key instead of the internal id.
     */
    public boolean isEncryptionProvided() {
        return encryption > 0;
    }

    public static S3BackupFile of(S3SaveFileCommand command,
                                  AmazonS3BackupDestination backupDestination) {
        return new S3BackupFile(command.getBackupFile().getGuid(),
                command.getBackupFile().getPath(),
                command.getBackupFile().getSize(),
                command.getBackupFile().getEncryption(backupDestination));
    }

    public String getInternalId() {
        return internalId;
    }

    public String getPath() {
        return path;
    }

    public long getBackupFileSize() {
        return backupFileSize;
    }

    public int getEncryption() {
        return encryption;
    }

    private S3BackupFile(String internalId,
                         String path,
                         long backupFileSize,
                         int encryption) {
        this.internalId = internalId;
        this.path = path;
        this.backupFileSize = backupFileSize;
        this.encryption = encryption;
    }
}

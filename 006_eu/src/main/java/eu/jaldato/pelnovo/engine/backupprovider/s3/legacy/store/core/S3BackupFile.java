/*
 * Holds a snapshot of the backup file being uploaded: its internal id, its source path, its size
 * and its encryption setting. The values are taken from the upload command's backup file, with
 * encryption resolved for the command's destination. The static factory validates the snapshot
 * before returning it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class S3BackupFile {
    private static final Logger log = LogManager.getLogger(S3BackupFile.class);

    private String internalId;
    private String path;
    private long backupFileSize;
    private int encryption = 0;

    /**
     * Only a positive value counts as encryption, so zero or a negative value means no encryption
     * key is sent with the upload.
     */
    public boolean isEncryptionProvided() {
        return encryption > 0;
    }

    /**
     * The encryption value depends on the destination, so the same backup file can report
     * different settings for different destinations.
     */
    public static S3BackupFile of(S3ObjectUploadCreationCommand command) {
        S3BackupFile s3BackupFile = S3BackupFile.builder()
                .internalId(command.getBackupFileToStore().getGuid())
                .path(command.getBackupFileToStore().getPath())
                .backupFileSize(command.getBackupFileToStore().getSize())
                .encryption(command.getBackupFileToStore().getEncryption(command.getBackupDestination()))
                .build();
        validate(s3BackupFile);
        return s3BackupFile;
    }

    /**
     * A missing internal id or path raises NullPointerException; size and encryption are not
     * checked, so zero or negative values pass.
     */
    private static void validate(S3BackupFile backupFile) {
        if (backupFile == null)
            throw new NullPointerException("Creator is null");
        if (backupFile.getInternalId() == null)
            throw new NullPointerException("Internal id is null");
        if (backupFile.getPath() == null)
            throw new NullPointerException("Path is null");
    }
}

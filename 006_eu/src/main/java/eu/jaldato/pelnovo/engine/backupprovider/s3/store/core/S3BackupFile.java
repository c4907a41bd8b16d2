/*
 * Builds a small value holding a backup file's internal id, path, size and encryption setting, all
 * taken from the file inside an upload command. It is rejected if the id or path is missing.
 * Instances are made only through of(), because the builder and the constructor are private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class S3BackupFile {

    private static final Logger log = LogManager.getLogger(S3BackupFile.class);

    private String internalId;
    private String path;
    private long backupFileSize;

    /**
     * Any positive value means encryption is provided; zero or a negative value means it is not.
     */
    private int encryption = 0;

    public boolean isEncryptionProvided() {
        return encryption > 0;
    }

    /**
     * The encryption value is resolved against the command's backup destination, while the id,
     * path and size are read from the file alone.
     */
    public static S3BackupFile of(S3ObjectUploadCreationCommand command) {
        S3BackupFile s3BackupFile = builder()
            .internalId(command.getBackupFileToStore().getGuid())
            .path(command.getBackupFileToStore().getPath())
            .backupFileSize(command.getBackupFileToStore().getSize())
            .encryption(command.getBackupFileToStore().getEncryption(command.getBackupDestination()))
            .build();

        validate(s3BackupFile);

        return s3BackupFile;

    }

    /**
     * Only the id and path are checked, and a null in either throws NullPointerException with a
     * message naming that field. The size and encryption are primitives and are accepted as they
     * are.
     */
    private static void validate(S3BackupFile backupFile) {
        if (backupFile == null) {
            throw new NullPointerException("Creator is null");
        }
        if (backupFile.getInternalId() == null) {
            throw new NullPointerException("Internal id is null");
        }
        if (backupFile.getPath() == null) {
            throw new NullPointerException("Path is null");
        }
    }

}

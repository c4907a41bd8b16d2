/*
 * Captures the backup mode of a command's destination and reports whether it is the single-bucket
 * mode, which this code treats as versioning enabled. of() builds the value and throws if the mode
 * is null.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.store.core;

import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class S3Bucket {

    private AmazonS3BackupMode backupMode;

    /**
     * True only for SINGLE_BUCKET; every other mode returns false.
     */
    public boolean isVersioningEnabled() {
        return backupMode == AmazonS3BackupMode.SINGLE_BUCKET;
    }

    public static S3Bucket of(S3ObjectUploadCreationCommand command) {
        S3Bucket s3Bucket = builder()
            .backupMode(command.getBackupDestination().getBackupMode())
            .build();

        validate(s3Bucket);

        return s3Bucket;

    }

    private static void validate(S3Bucket s3Bucket) {
        if (s3Bucket == null) {
            throw new NullPointerException("Creator is null");
        }
        if (s3Bucket.getBackupMode() == null) {
            throw new NullPointerException("Backup mode is null");
        }
    }

}

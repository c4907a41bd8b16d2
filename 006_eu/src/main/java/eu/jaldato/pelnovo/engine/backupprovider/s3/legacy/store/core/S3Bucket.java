/*
 * Records the backup mode of the command's destination and reports from it whether the bucket is
 * treated as versioned, which the upload uses to decide whether to compute an MD5.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core;

import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
class S3Bucket {
    private AmazonS3BackupMode backupMode;

    /**
     * Versioning is inferred from the mode alone: SINGLE_BUCKET gives true and any other mode
     * gives false, with no call to S3.
     */
    public boolean isVersioningEnabled() {
        return backupMode == AmazonS3BackupMode.SINGLE_BUCKET;
    }

    public static S3Bucket of(S3ObjectUploadCreationCommand command) {
        S3Bucket s3Bucket = S3Bucket.builder()
                .backupMode(command.getBackupDestination().getBackupMode())
                .build();
        validate(s3Bucket);
        return s3Bucket;
    }

    /**
     * A null mode is rejected so that isVersioningEnabled always compares against a real mode.
     */
    private static void validate(S3Bucket s3Bucket) {
        if (s3Bucket == null)
            throw new NullPointerException("Creator is null");
        if (s3Bucket.getBackupMode() == null)
            throw new NullPointerException("Backup mode is null");
    }
}

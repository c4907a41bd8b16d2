/*
 * Package-private description of one retention lock to place on an uploaded S3 object. of resolves
 * the bucket and the object key through the Mode, using the command's container name and the
 * file's path, and reads the retention mode and day count from the destination's rule for the
 * command's task. request then turns these values into an S3LockRequest for
 * S3ApiClient.applyRetentionLock.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3LockRequest;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockCommand;

class S3Lock {

    private final String bucketName;
    private final String objectKey;
    private final ObjectLockRetentionMode objectLockRetentionMode;
    private final int daysToKeepRetention;

    public S3LockRequest request() {
        return S3LockRequest
                .builder()
                .bucketName(bucketName)
                .objectKey(objectKey)
                .objectLockRetentionMode(objectLockRetentionMode)
                .daysToKeepRetention(daysToKeepRetention)
                .build();
    }

    public static S3Lock of(S3LockCommand command,
                            BackupFile file,
                            AmazonS3BackupDestination backupDestination,
                            Mode mode) {
        String bucketName = mode.getBucketName(command.getContainerName());
        // The key is built with the same Mode.getFilePath call and the same BackupFile.getPath
        // value that S3Object uses for the upload, so within one container the lock targets the
        // object that was saved.
        String objectKey = mode.getFilePath(command.getContainerName(), file.getPath(), null);
        ObjectLockRetentionMode retentionType = backupDestination.getBackupDestinationRule(command.getTask())
                .getObjectLockRetentionMode();
        // A rule with no retention mode falls back to COMPLIANCE. For example, a rule with a null
        // mode and 30 days yields a COMPLIANCE lock for 30 days.
        ObjectLockRetentionMode objectLockRetentionMode = retentionType == null ? ObjectLockRetentionMode.COMPLIANCE : retentionType;
        // The rule is fetched a second time for the same task, and the day count is taken as it
        // is, including zero or negative values.
        int daysToKeepRetention = backupDestination.getBackupDestinationRule(command.getTask()).getDaysToKeepRetentionLock();
        return new S3Lock(bucketName, objectKey, objectLockRetentionMode, daysToKeepRetention
        );
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public ObjectLockRetentionMode getObjectLockRetentionMode() {
        return objectLockRetentionMode;
    }

    public int getDaysToKeepRetention() {
        return daysToKeepRetention;
    }

    private S3Lock(String bucketName,
                   String objectKey,
                   ObjectLockRetentionMode objectLockRetentionMode,
                   int daysToKeepRetention) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.objectLockRetentionMode = objectLockRetentionMode;
        this.daysToKeepRetention = daysToKeepRetention;
    }
}

/*
 * Package-private description of the S3 target for one upload: the local file to send, the bucket
 * and object key resolved through the Mode, the retention day count from the destination rule, and
 * an optional SHA-256 checksum. S3SaveFileService fills in the checksum only when a lock will be
 * applied.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFileCommand;

import java.io.File;

class S3Object {

    private final File file;
    private final String bucketName;
    private final String objectKey;
    private final int daysToKeepRetention;

    /**
     * This is the only mutable field. It stays null unless setChecksumSHA256 is called, and a null
     * value goes straight into the upload request.
     */
    private String checksumSHA256;

    /**
     * Locking is wanted only for a positive day count; for example, 0 days gives false.
     */
    boolean shouldLock() {
        return daysToKeepRetention > 0;
    }

    public static S3Object of(S3SaveFileCommand command,
                              AmazonS3BackupDestination backupDestination,
                              Mode mode) {
        // The local file comes from the path overload that takes the destination, while the object
        // key below uses the plain path.
        File file = new File(command.getBackupFile().getPath(backupDestination));
        String bucketName = mode.getBucketName(command.getContainerName());
        String objectKey = mode.getFilePath(command.getContainerName(), command.getBackupFile().getPath(), null);
        // The task is read from the progress monitor, not from the command itself.
        int daysToKeepRetention = backupDestination.getBackupDestinationRule(command.getProgressMonitor().getTask())
                .getDaysToKeepRetentionLock();
        return new S3Object(file, bucketName, objectKey, daysToKeepRetention);
    }

    public File getFile() {
        return file;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public int getDaysToKeepRetention() {
        return daysToKeepRetention;
    }

    public String getChecksumSHA256() {
        return checksumSHA256;
    }

    private S3Object(File file,
                     String bucketName,
                     String objectKey,
                     int daysToKeepRetention) {
        this.file = file;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.daysToKeepRetention = daysToKeepRetention;
    }

    public void setChecksumSHA256(String checksumSHA256) {
        this.checksumSHA256 = checksumSHA256;
    }
}

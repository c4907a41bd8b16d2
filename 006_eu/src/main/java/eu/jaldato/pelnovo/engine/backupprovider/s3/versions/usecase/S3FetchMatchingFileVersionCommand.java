/*
 * Immutable input of container name, backup file and the point in time for which a matching
 * version is sought.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.Date;

public class S3FetchMatchingFileVersionCommand {

    private final String containerName;
    private final BackupFile backupFile;
    private final Date pointInTime;

    public static S3FetchMatchingFileVersionCommand of(String containerName, BackupFile backupFile, Date pointInTime) {
        return new S3FetchMatchingFileVersionCommand(containerName, backupFile, pointInTime);
    }

    public String getContainerName() {
        return containerName;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    /**
     * Returns the stored Date itself, which is mutable, so a caller changing it also changes this
     * command's value.
     */
    public Date getPointInTime() {
        return pointInTime;
    }

    private S3FetchMatchingFileVersionCommand(String containerName, BackupFile backupFile, Date pointInTime) {
        this.containerName = containerName;
        this.backupFile = backupFile;
        this.pointInTime = pointInTime;
    }
}

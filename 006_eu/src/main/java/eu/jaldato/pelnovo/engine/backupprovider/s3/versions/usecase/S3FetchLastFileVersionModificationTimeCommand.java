/*
 * Immutable input pairing a container name with one backup file for the last-modification-time
 * lookup, created only through of.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public class S3FetchLastFileVersionModificationTimeCommand {

    private final String containerName;
    private final BackupFile backupFile;

    /**
     * Neither argument is checked, so nulls are stored and only surface when a consumer reads
     * them.
     */
    public static S3FetchLastFileVersionModificationTimeCommand of(String containerName, BackupFile backupFile) {
        return new S3FetchLastFileVersionModificationTimeCommand(containerName, backupFile);
    }

    public String getContainerName() {
        return containerName;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    private S3FetchLastFileVersionModificationTimeCommand(String containerName, BackupFile backupFile) {
        this.containerName = containerName;
        this.backupFile = backupFile;
    }
}

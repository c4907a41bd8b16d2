/*
 * Pairs a domain backup file with the remote S3 version it corresponds to, so callers can read
 * both the backup's own data and the stored object's key, version and storage details.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public class S3FileVersion {

    private final BackupFile backupFile;
    private final S3RemoteFileVersion remoteFileVersion;

    public static S3FileVersion of(BackupFile backupFile, S3RemoteFileVersion remoteFileVersion) {
        return new S3FileVersion(backupFile, remoteFileVersion);
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    public S3RemoteFileVersion getRemoteFileVersion() {
        return remoteFileVersion;
    }

    private S3FileVersion(BackupFile backupFile, S3RemoteFileVersion remoteFileVersion) {
        this.backupFile = backupFile;
        this.remoteFileVersion = remoteFileVersion;
    }
}

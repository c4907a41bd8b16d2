/*
 * Finds the newest modification time among the versions of one backup file in object storage.
 * fetch resolves the file's path for the configured destination, lists its versions through the
 * remote-versions use case, and returns the latest last-modified time, throwing when the list is
 * empty.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.exception.S3FetchLastFileVersionModificationTimeException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchLastFileVersionModificationTimeCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchLastFileVersionModificationTimeUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.time.OffsetDateTime;
import java.util.List;

public class S3FetchLastFileVersionModificationTimeService implements S3FetchLastFileVersionModificationTimeUseCase {

    private final S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase;
    /**
     * Used to resolve the backup file's path for this destination before listing.
     */
    private final BackupDestination backupDestination;

    @Override
    public OffsetDateTime fetch(S3FetchLastFileVersionModificationTimeCommand command) {
        // The maximum is taken over all listed versions regardless of list order. Example:
        // versions modified at 09:00Z and 10:30Z give 10:30Z. An empty list raises
        // S3FetchLastFileVersionModificationTimeException with the backup file in its message;
        // with versioning enabled, delete markers are already filtered out, so a file whose only
        // entries are delete markers also throws.
        return getVersions(command.getContainerName(), command.getBackupFile().getPath(backupDestination)).stream()
                .map(S3RemoteFileVersion::getLastModified)
                .max(OffsetDateTime::compareTo)
                .orElseThrow(() -> new S3FetchLastFileVersionModificationTimeException(
                        "No versions found " + command.getBackupFile()
                ));
    }

    private List<S3RemoteFileVersion> getVersions(String containerName, String filePath) {
        S3FetchRemoteFileVersionsCommand command = S3FetchRemoteFileVersionsCommand.of(containerName, filePath);

        return fetchRemoteFileVersionsUseCase.fetch(command);
    }

    /**
     * Builds the remote-versions service from the factory and mode and takes the destination from
     * the factory.
     */
    public static S3FetchLastFileVersionModificationTimeService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchRemoteFileVersionsService fetchRemoteFileVersionsUseCase = S3FetchRemoteFileVersionsService.of(clientFactory, mode);
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();

        return new S3FetchLastFileVersionModificationTimeService(fetchRemoteFileVersionsUseCase, backupDestination);
    }

    /**
     * Accepts any BackupDestination, while the factory overload passes the factory's Amazon S3
     * destination.
     */
    public static S3FetchLastFileVersionModificationTimeService of(
            S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
            BackupDestination backupDestination
    ) {
        return new S3FetchLastFileVersionModificationTimeService(fetchRemoteFileVersionsUseCase, backupDestination);
    }

    private S3FetchLastFileVersionModificationTimeService(
            S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
            BackupDestination backupDestination
    ) {
        this.fetchRemoteFileVersionsUseCase = fetchRemoteFileVersionsUseCase;
        this.backupDestination = backupDestination;
    }

}

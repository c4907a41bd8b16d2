/*
 * Picks the version of a backup file that was current at a given point in time. fetch gets the
 * file's versions already paired with BackupFile records, keeps those whose backup time is not
 * after the point in time, and returns the last one kept; if none qualify it throws
 * S3MatchingFileVersionNotFoundException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.exception.S3MatchingFileVersionNotFoundException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchMatchingFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchMatchingFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;

import java.util.List;

public class S3FetchMatchingFileVersionService implements S3FetchMatchingFileVersionUseCase {

    private final S3FetchFileVersionsUseCase fetchFileVersionsUseCase;
    private final BackupDestination backupDestination;

    @Override
    public S3FileVersion fetch(S3FetchMatchingFileVersionCommand command) {
        // Both sides are compared in epoch milliseconds. Example: a backup time of 10:00:00.500
        // and a point in time of 10:00:00.400 excludes that version, while an equal millisecond
        // keeps it.
        List<S3FileVersion> versions = getVersions(command.getContainerName(), command.getBackupFile()).stream()
                .filter(version -> version.getBackupFile().getBackupTime(backupDestination)
                        .toInstant()
                        .toEpochMilli() <= command.getPointInTime().getTime()
                )
                .toList();

        if (versions.isEmpty()) {
            throw new S3MatchingFileVersionNotFoundException(String.format(
                    "Could not find matching version for %s", command.getBackupFile().getPath()
            ));
        }

        // Relies on the ascending backup-time order in which S3FetchFileVersionsService returns
        // each file's versions; with those sorted, the last kept element is the newest at or
        // before the point in time.
        return versions.get(versions.size() - 1);
    }

    /**
     * Sends the single backup file as the command and flattens the versions of every returned
     * S3File into one list, keeping each file's order.
     */
    private List<S3FileVersion> getVersions(String containerName, BackupFile backupFile) {
        S3FetchFileVersionsCommand command = S3FetchFileVersionsCommand.of(containerName, backupFile);

        return fetchFileVersionsUseCase.fetch(command).getItems().stream()
                .flatMap(file -> file.getVersions().stream())
                .toList();
    }

    /**
     * Builds the full chain from the factory: this service over S3FetchFileVersionsService, which
     * in turn uses the remote-versions service.
     */
    public static S3FetchMatchingFileVersionService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchFileVersionsService fetchFileVersionsUseCase = S3FetchFileVersionsService.of(clientFactory, mode);
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();

        return new S3FetchMatchingFileVersionService(fetchFileVersionsUseCase, backupDestination);
    }

    public static S3FetchMatchingFileVersionService of(
            S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
            BackupDestination backupDestination
    ) {
        return new S3FetchMatchingFileVersionService(fetchFileVersionsUseCase, backupDestination);
    }

    private S3FetchMatchingFileVersionService(
            S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
            BackupDestination backupDestination
    ) {
        this.fetchFileVersionsUseCase = fetchFileVersionsUseCase;
        this.backupDestination = backupDestination;
    }

}

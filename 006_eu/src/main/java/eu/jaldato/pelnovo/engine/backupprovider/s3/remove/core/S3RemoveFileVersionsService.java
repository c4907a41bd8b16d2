/*
 * Removes chosen backup versions of the files under a path, where each version to remove is named
 * by its backup time as a `Date`. `remove` asks the server client for the files under the path. It
 * keeps those whose backup time for this destination is set and matches a requested date. It then
 * fetches their S3 versions from the container, filters those versions again by the backup time of
 * each version's file, and removes each match. No exception is caught here, so a failing removal
 * ends the call and skips any later versions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;

import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3RemoveFileVersionsService implements S3RemoveFileVersionsUseCase {

    private static final Logger log = LogManager.getLogger(S3RemoveFileVersionsService.class);
    private final S3FetchFileVersionsUseCase fetchFileVersionsUseCase;
    private final S3RemoveFileVersionUseCase removeFileVersionUseCase;
    private final BackupDestination backupDestination;
    private final S3ServerApiClient serverApiClient;

    @Override
    public void remove(S3RemoveFileVersionsCommand command) {
        // The backup time is converted through `toEpochMilli` into a `Date`, and `contains` relies
        // on `Date.equals`, which compares millisecond values. Any precision below a millisecond
        // is therefore dropped: a backup time of 12:00:00.123456 matches a requested `Date` of
        // 12:00:00.123. The null filter has to run first because the conversion would throw on a
        // null backup time.
        List<BackupFile> files = serverApiClient.getByPath(command.getPath())
                .stream()
                .filter(file -> file.getBackupTime(backupDestination) != null)
                .filter(file -> command.getVersionsToRemove().contains(new Date(file.getBackupTime(backupDestination).toInstant().toEpochMilli())))
                .toList();

        // The fetched versions are filtered a second time, keeping only those whose own backup
        // file carries one of the requested dates.
        getVersions(command.getContainerName(), files)
                .stream()
                .filter(version -> isToBeRemoved(version, command.getVersionsToRemove()))
                .forEach(this::removeVersion);
    }

    private List<S3FileVersion> getVersions(String containerName, List<BackupFile> files) {
        S3FetchFileVersionsCommand command = S3FetchFileVersionsCommand.of(containerName, files);
        return fetchFileVersionsUseCase.fetch(command).getItems().stream()
                .flatMap(file -> file.getVersions().stream())
                .toList();
    }

    /**
     * Uses the same millisecond `Date` conversion as the file filter, so both filters agree on
     * what counts as a match. It expects the version's backup file to have a backup time for this
     * destination.
     */
    private boolean isToBeRemoved(S3FileVersion version, List<Date> versionsToRemove) {
        return versionsToRemove.contains(new Date(version.getBackupFile().getBackupTime(backupDestination).toInstant().toEpochMilli()));
    }

    /**
     * Unlike the all-versions remover, this method does not catch exceptions, so an exception
     * propagates out of `remove`.
     */
    private void removeVersion(S3FileVersion version) {
        S3RemoveFileVersionCommand command = S3RemoveFileVersionCommand.of(version.getRemoteFileVersion());
        removeFileVersionUseCase.remove(command);
    }

    /**
     * The backup destination comes from the client factory, and the server API client is built
     * without arguments.
     */
    public static S3RemoveFileVersionsService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchFileVersionsService fetchFileVersionsUseCase = S3FetchFileVersionsService.of(clientFactory, mode);
        S3RemoveFileVersionService removeFileVersionUseCase = S3RemoveFileVersionService.of(clientFactory, mode);
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        return new S3RemoveFileVersionsService(fetchFileVersionsUseCase, removeFileVersionUseCase, backupDestination, serverApiClient);
    }

    public static S3RemoveFileVersionsService of(S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
                                                 S3RemoveFileVersionUseCase removeFileVersionUseCase,
                                                 BackupDestination backupDestination,
                                                 S3ServerApiClient serverApiClient) {
        return new S3RemoveFileVersionsService(fetchFileVersionsUseCase, removeFileVersionUseCase, backupDestination, serverApiClient);
    }

    private S3RemoveFileVersionsService(S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
                                        S3RemoveFileVersionUseCase removeFileVersionUseCase,
                                        BackupDestination backupDestination,
                                        S3ServerApiClient serverApiClient) {
        this.fetchFileVersionsUseCase = fetchFileVersionsUseCase;
        this.removeFileVersionUseCase = removeFileVersionUseCase;
        this.backupDestination = backupDestination;
        this.serverApiClient = serverApiClient;
    }
}

/*
 * Restores a batch of backed-up files from an S3 destination to a local path, in three phases.
 * First every file is resolved to one remote version: the container name is computed once, then
 * for each file the available version dates are fetched, the best backup timestamp is chosen and
 * the version matching it is looked up. Second, the whole list of versions is handed to the
 * restore-to-standard-storage-class use case in one call, so archived objects are handled as a
 * batch. Third, each version is copied to a target path built by the filesystem client, and the
 * restored files are returned in the order of the command's files.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3GetContainerNameService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3FilesystemClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3FilesystemClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3RestoreProbe;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3RestoreProbeImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreFromStandardStorageClassCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreFromStandardStorageClassUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreToStandardStorageClassCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreToStandardStorageClassUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoredFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchMatchingFileVersionService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchMatchingFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchMatchingFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3Files;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3RestoreService implements S3RestoreUseCase {
    private static final Logger log = LogManager.getLogger(S3RestoreService.class);

    private final S3GetContainerNameUseCase getContainerNameUseCase;
    private final S3FetchFileVersionsUseCase fetchFileVersionsUseCase;
    private final S3FetchMatchingFileVersionUseCase fetchMatchingFileVersionsUseCase;
    private final S3RestoreToStandardStorageClassUseCase restoreToStandardStorageClassUseCase;
    private final S3RestoreFromStandardStorageClassUseCase restoreFromStandardStorageClassUseCase;
    /**
     * Used both to build the local path of a backup file and to pick the backup timestamp for that
     * file.
     */
    private final AmazonS3BackupDestination backupDestination;
    private final S3FilesystemClient filesystemClient;
    /**
     * The only source of the general backup time difference given to the timestamp finder.
     */
    private final S3ServerApiClient serverApiClient;
    /**
     * Receives progress notices: the chosen timestamp and each file being restored.
     */
    private final S3RestoreProbe probe;

    @Override
    public List<S3RestoredFile> restore(S3RestoreCommand command) {
        // All versions are resolved before anything is restored, so a failed lookup for any file
        // stops the whole restore before any object is requested or written.
        List<S3FileVersion> versions = getFileVersions(command);
        // With the wiring from of(clientFactory, mode), this call blocks until every archived
        // version is readable, up to a two-day limit, so the copy step below never meets an object
        // that is still archived.
        restoreToStandardStorageClass(versions, command.getTask());
        return restoreFromStandardStorageClass(command, versions);
    }

    private List<S3FileVersion> getFileVersions(S3RestoreCommand command) {
        // The container name depends only on the protected entity, so it is computed once and
        // shared by every file in the command.
        String containerName = getContainerName(command.getProtectedEntity());
        // Each file yields exactly one version, so the result has the same size and order as
        // command.getFiles().
        return command.getFiles().stream()
                .map(file -> getFileVersion(containerName, file))
                .toList();
    }

    private S3FileVersion getFileVersion(String containerName, BackupFile backupFile) {
        List<Date> versions = getVersions(containerName, backupFile);
        // The remote dates are the candidates; the finder weighs them against the backup file, the
        // destination and the server's time difference, and the date it returns is the one used
        // for the lookup below.
        Date backupTs = findMostSuitableBackupTimestamp(backupFile, versions);
        // Reports the chosen timestamp before the matching version is fetched.
        probe.getFileVersion(backupTs);
        return getMatchingVersion(containerName, backupFile, backupTs);
    }

    private void restoreToStandardStorageClass(List<S3FileVersion> versions, Task task) {
        S3RestoreToStandardStorageClassCommand command =
                S3RestoreToStandardStorageClassCommand.of(versions, task);
        restoreToStandardStorageClassUseCase.restore(command);
    }

    private List<S3RestoredFile> restoreFromStandardStorageClass(
            S3RestoreCommand restoreCommand, List<S3FileVersion> versions
    ) {
        // Files are copied one at a time in version order; an exception from any copy ends the
        // stream, so later files are not restored and no list is returned.
        return versions.stream()
                .map(version -> restoreFromStandardStorageClass(restoreCommand, version))
                .toList();
    }

    private S3RestoredFile restoreFromStandardStorageClass(
            S3RestoreCommand restoreCommand, S3FileVersion version
    ) {
        BackupFile backupFile = version.getBackupFile();
        // The local File is only used for its name in the probe message.
        File file = new File(backupFile.getPath(backupDestination));
        // The lookup is by file guid. A missing entry passes null as the backup.
        Backup backup = restoreCommand.getFileToBackupMap().get(backupFile.getGuid());

        // The target path is derived from the restore path, the entity, the owning backup, the
        // file and the task; backup may be null here, as noted above.
        String targetPath = filesystemClient.getBackupFileName(
                restoreCommand.getRestorePath(),
                restoreCommand.getProtectedEntity(),
                backup,
                backupFile,
                restoreCommand.getTask()
        );

        probe.restoringFile(file.getName(), targetPath);

        S3RestoreFromStandardStorageClassCommand command =
                S3RestoreFromStandardStorageClassCommand.of(
                        version, targetPath, restoreCommand.getProgressMonitor()
                );

        // The use case does the transfer of this version to targetPath and reports progress
        // through the command's monitor.
        return restoreFromStandardStorageClassUseCase.restore(command);
    }

    /**
     * Builds a fresh finder per file from the destination, the file and its remote dates, and
     * returns whatever date the finder selects.
     */
    private Date findMostSuitableBackupTimestamp(BackupFile backupFile, List<Date> remoteTimestamps) {
        // Fetched again on every call, so the server is queried once per file in the command.
        long generalBackupTimeDiff = serverApiClient.getGeneralBackupTimeDiff();
        MostSuitableBackupTimestampFinder mostSuitableBackupTimestampFinder =
                MostSuitableBackupTimestampFinder.of(
                        backupDestination, backupFile, remoteTimestamps, generalBackupTimeDiff
                );
        return mostSuitableBackupTimestampFinder.find();
    }

    private String getContainerName(ProtectedEntity entity) {
        S3GetContainerNameCommand command = S3GetContainerNameCommand.of(entity);
        return getContainerNameUseCase.getContainerName(command);
    }

    private List<Date> getVersions(String containerName, BackupFile backupFile) {
        S3FetchFileVersionsCommand command = S3FetchFileVersionsCommand.of(containerName, backupFile);
        S3Files versions = fetchFileVersionsUseCase.fetch(command);
        // Only the dates of the listed versions are kept; the matching version itself is fetched
        // separately in getMatchingVersion.
        return versions.getDatesList();
    }

    /**
     * Looks up the single remote version of backupFile in the container that matches pointInTime.
     */
    private S3FileVersion getMatchingVersion(String containerName, BackupFile backupFile, Date pointInTime) {
        S3FetchMatchingFileVersionCommand command =
                S3FetchMatchingFileVersionCommand.of(containerName, backupFile, pointInTime);
        return fetchMatchingFileVersionsUseCase.fetch(command);
    }

    /**
     * Takes every collaborator from the caller, so any of them can be replaced, for example by
     * test doubles.
     */
    public static S3RestoreService of(
            S3GetContainerNameUseCase getContainerNameUseCase,
            S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
            S3FetchMatchingFileVersionUseCase fetchMatchingFileVersionsUseCase,
            S3RestoreToStandardStorageClassUseCase restoreToStandardStorageClassUseCase,
            S3RestoreFromStandardStorageClassUseCase restoreFromStandardStorageClassUseCase,
            AmazonS3BackupDestination backupDestination,
            S3FilesystemClient filesystemClient,
            S3ServerApiClient serverApiClient,
            S3RestoreProbe probe
    ) {
        return new S3RestoreService(getContainerNameUseCase, fetchFileVersionsUseCase, fetchMatchingFileVersionsUseCase,
                restoreToStandardStorageClassUseCase, restoreFromStandardStorageClassUseCase, backupDestination,
                filesystemClient, serverApiClient, probe);
    }

    /**
     * Default wiring: the mode is passed only to the two version-fetching services, and the backup
     * destination is taken from the client factory rather than supplied separately.
     */
    public static S3RestoreService of(S3ClientFactory clientFactory, Mode mode) {
        S3GetContainerNameService getContainerNameUseCase = S3GetContainerNameService.of();
        S3FetchFileVersionsService fetchFileVersionsUseCase = S3FetchFileVersionsService.of(clientFactory, mode);
        S3FetchMatchingFileVersionService fetchMatchingFileVersionsUseCase =
                S3FetchMatchingFileVersionService.of(clientFactory, mode);
        S3RestoreToStandardStorageClassService restoreToStandardStorageClassUseCase =
                S3RestoreToStandardStorageClassService.of(clientFactory);
        S3RestoreFromStandardStorageClassService restoreFromStandardStorageClassUseCase =
                S3RestoreFromStandardStorageClassService.of(clientFactory);
        S3FilesystemClientImplementation filesystemClient = S3FilesystemClientImplementation.of();
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        S3RestoreProbeImplementation probe = S3RestoreProbeImplementation.of();
        return new S3RestoreService(getContainerNameUseCase, fetchFileVersionsUseCase, fetchMatchingFileVersionsUseCase,
                restoreToStandardStorageClassUseCase, restoreFromStandardStorageClassUseCase, backupDestination,
                filesystemClient, serverApiClient, probe);
    }

    /**
     * Private so that instances are created only through the two of factories.
     */
    private S3RestoreService(
            S3GetContainerNameUseCase getContainerNameUseCase,
            S3FetchFileVersionsUseCase fetchFileVersionsUseCase,
            S3FetchMatchingFileVersionUseCase fetchMatchingFileVersionsUseCase,
            S3RestoreToStandardStorageClassUseCase restoreToStandardStorageClassUseCase,
            S3RestoreFromStandardStorageClassUseCase restoreFromStandardStorageClassUseCase,
            AmazonS3BackupDestination backupDestination,
            S3FilesystemClient filesystemClient,
            S3ServerApiClient serverApiClient,
            S3RestoreProbe probe
    ) {
        this.getContainerNameUseCase = getContainerNameUseCase;
        this.fetchFileVersionsUseCase = fetchFileVersionsUseCase;
        this.fetchMatchingFileVersionsUseCase = fetchMatchingFileVersionsUseCase;
        this.restoreToStandardStorageClassUseCase = restoreToStandardStorageClassUseCase;
        this.restoreFromStandardStorageClassUseCase = restoreFromStandardStorageClassUseCase;
        this.backupDestination = backupDestination;
        this.filesystemClient = filesystemClient;
        this.serverApiClient = serverApiClient;
        this.probe = probe;
    }
}

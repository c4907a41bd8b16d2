/*
 * Moves a protected entity's backup files into Deep Archive and Glacier according to the
 * destination's retention settings. move resolves the container name and lists the entity's
 * backups that are in progress, successful or partially successful. It then asks the server API
 * client for a map from file path to backup and for each backup's files. Files from all those
 * backups are grouped by their path at the destination, so all versions of one path are handled
 * together, with retention chosen by the backup type that the map gives for that path. For each
 * group the Deep Archive use case runs before the Glacier use case, each with its own retention
 * pair.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToDeepArchiveCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToDeepArchiveUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToGlacierCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToGlacierUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToDeepArchiveOrGlacierCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToDeepArchiveOrGlacierUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3GetContainerNameService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameUseCase;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

/**
 * Implements {@link S3MoveToDeepArchiveOrGlacierUseCase} interface for moving S3 object versions to Deep Archive or Glacier storage class according to retention settings.
 */
@Log4j2
public class S3MoveToDeepArchiveOrGlacierService implements S3MoveToDeepArchiveOrGlacierUseCase {

    private final S3GetContainerNameUseCase getContainerNameUseCase;
    private final S3MoveOldVersionsToDeepArchiveUseCase moveOldVersionsToDeepArchiveUseCase;
    private final S3MoveOldVersionsToGlacierUseCase moveOldVersionsToGlacierUseCase;
    /**
     * Taken from the client factory at construction, so one instance serves a single destination;
     * it supplies both retention settings, the destination guid used to list backups and the
     * argument that turns a file into its path.
     */
    private final AmazonS3BackupDestination backupDestination;
    private final S3ServerApiClient serverApiClient;

    /**
     * Files are grouped by destination path rather than by backup, because one path can appear in
     * several backups; the path then looks up a single backup in the map to pick the type whose
     * retention applies to the whole group.
     */
    @Override
    public void move(S3MoveToDeepArchiveOrGlacierCommand command) {
        String containerName = getContainerName(command.getProtectedEntity());
        List<Backup> backups = listBackups(command.getProtectedEntity());
        // Built once, before the stream, from the same filtered backup list whose files are
        // grouped below, so the lookup on each grouped path uses the same set of backups.
        Map<String, Backup> mapPathToBackup = serverApiClient.mapBackupFilePathsToBackup(backups, command.getTask());
        backups.stream()
                .flatMap(backup -> serverApiClient.listBackupFiles(backup.getGuid()).stream())
                .collect(Collectors.groupingBy(file -> file.getPath(backupDestination)))
                .forEach((path, files) -> moveOldFiles(files, containerName, mapPathToBackup.get(path).getType()));
    }

    /**
     * Both retention pairs are recomputed for each path group because they depend on that group's
     * backup type; the same file list goes to both use cases, Deep Archive first.
     */
    private void moveOldFiles(List<BackupFile> files, String containerName, BackupType backupType) {
        BackupRetentionSettings glacierSettings = backupDestination.getGlacierRetentionSettings();
        // A destination without Glacier settings yields a null pair, which is passed on as is; the
        // Deep Archive pair below follows the same rule.
        RetentionPair glacierRetentionPair = glacierSettings == null ? null : glacierSettings.toRetentionPair(backupType);
        BackupRetentionSettings deepArchiveSettings = backupDestination.getDeepArchiveRetentionSettings();
        RetentionPair deepArchiveRetentionPair = deepArchiveSettings == null ? null : deepArchiveSettings.toRetentionPair(backupType);

        moveOldVersionsToDeepArchive(containerName, files, deepArchiveRetentionPair);
        moveOldVersionsToGlacier(containerName, files, glacierRetentionPair);
    }

    private String getContainerName(ProtectedEntity protectedEntity) {
        S3GetContainerNameCommand command = S3GetContainerNameCommand.of(protectedEntity);
        return getContainerNameUseCase.getContainerName(command);
    }

    /**
     * Backups in any status other than these three are dropped, so their files are neither grouped
     * nor moved.
     */
    private List<Backup> listBackups(ProtectedEntity protectedEntity) {
        return serverApiClient.listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid())
                .stream()
                .filter(backup -> backup.getStatus().isIn(BackupStatus.INPROGRESS, BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS))
                .toList();
    }

    /**
     * Each use case receives a command holding the container, the full version list for one path
     * and the retention pair for that path's backup type.
     */
    private void moveOldVersionsToDeepArchive(String containerName, List<BackupFile> files, RetentionPair retentionPair) {
        S3MoveOldVersionsToDeepArchiveCommand command = S3MoveOldVersionsToDeepArchiveCommand.of(containerName, files, retentionPair);
        moveOldVersionsToDeepArchiveUseCase.move(command);
    }

    private void moveOldVersionsToGlacier(String containerName, List<BackupFile> files, RetentionPair retentionPair) {
        S3MoveOldVersionsToGlacierCommand command = S3MoveOldVersionsToGlacierCommand.of(containerName, files, retentionPair);
        moveOldVersionsToGlacierUseCase.move(command);
    }

    /**
     * Instantiates new {@link S3MoveToDeepArchiveOrGlacierService} with dependencies.
     *
     * @param clientFactory S3 client factory, also provides the backup destination
     * @param mode objects versions reference model
     * @return {@link S3MoveToDeepArchiveOrGlacierService} instance
     */
    public static S3MoveToDeepArchiveOrGlacierService of(S3ClientFactory clientFactory, Mode mode) {
        // The factory and mode given here are shared by both archive services, so they act on the
        // same client setup and versioning mode as this service.
        S3GetContainerNameService getContainerNameUseCase = S3GetContainerNameService.of();
        S3MoveOldVersionsToDeepArchiveService moveOldVersionsToDeepArchiveUseCase = S3MoveOldVersionsToDeepArchiveService.of(clientFactory, mode);
        S3MoveOldVersionsToGlacierService moveOldVersionsToGlacierUseCase = S3MoveOldVersionsToGlacierService.of(clientFactory, mode);
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        return new S3MoveToDeepArchiveOrGlacierService(getContainerNameUseCase, moveOldVersionsToDeepArchiveUseCase, moveOldVersionsToGlacierUseCase, backupDestination, serverApiClient);
    }

    private S3MoveToDeepArchiveOrGlacierService(
            S3GetContainerNameUseCase getContainerNameUseCase,
            S3MoveOldVersionsToDeepArchiveUseCase moveOldVersionsToDeepArchiveUseCase,
            S3MoveOldVersionsToGlacierUseCase moveOldVersionsToGlacierUseCase,
            AmazonS3BackupDestination backupDestination, S3ServerApiClient serverApiClient) {
        this.getContainerNameUseCase = getContainerNameUseCase;
        this.moveOldVersionsToDeepArchiveUseCase = moveOldVersionsToDeepArchiveUseCase;
        this.moveOldVersionsToGlacierUseCase = moveOldVersionsToGlacierUseCase;
        this.backupDestination = backupDestination;
        this.serverApiClient = serverApiClient;
    }
}

/*
 * Runs a backup destination synchronization task. It initializes and validates the task, resolves
 * the primary file-system backup provider and groups the files to sync by target provider. For
 * each provider it unmerges non-full backups, adjusts file names, saves the files, marks their
 * locations present and reports progress. After all providers it persists the backup as SUCCESS
 * and finishes the task. Any Exception thrown on the way finishes the task as FAILED instead.
 * primaryBackupProvider is set in run before any provider is processed, because the
 * delta-difference requests built during unmerge read it.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.usecase.AdjustFileNameUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.RandomFileAccessor;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.AdjustFileCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.BackupDestinationSyncTaskCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.FindDeltaFileCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.UnmergeCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.BackupDestinationSyncTaskClient;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.LocalMetadataValidator;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.usecase.BackupDestinationSyncTaskUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.UnmergeUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltadiskdifference.ToDeltaDiskDifferenceUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltafile.FindDeltaFileUseCase;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import io.swagger.client.model.BackupLocationRequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class BackupDestinationSyncTask implements BackupDestinationSyncTaskUseCase, ITask {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Suffix added to a backup file's path to name the empty destination file that the unmerge
     * writes into.
     */
    private static final String INC_EXTENSION = ".inc";

    private final UnmergeUseCase unMerge;
    private final FindDeltaFileUseCase findDeltaFile;
    private final ToDeltaDiskDifferenceUseCase toDeltaDiskDifference;
    private final AdjustFileNameUseCase adjustFileName;

    private final BackupDestinationSyncTaskClient client;
    private final LocalMetadataValidator localMetadataValidator;
    private final BackupDestinationSyncTaskValidator validator;
    private final BackupDestinationSyncTaskInitializer taskInitializer;
    private final BackupDestinationSyncTaskFileInitializer fileInitializer;

    /**
     * Mutable: the failure path in run replaces task with the result of finishTask.
     */
    private Task task;
    /**
     * Assigned in run, so it is null until run reaches the provider lookup.
     */
    private FileSystemBackupProvider primaryBackupProvider;
    private RepositoryRegistry repository;

    public BackupDestinationSyncTask(BackupDestinationSyncTaskCommand command) {
        this.unMerge = command.unMergeUseCase();
        this.findDeltaFile = command.findDeltaFileUseCase();
        this.toDeltaDiskDifference = command.toDeltaDiskDifferenceUseCase();
        this.adjustFileName = command.adjustFileNameUseCase();
        this.task = command.task();
        this.client = command.client();
        this.localMetadataValidator = command.localMetadataValidator();
        // Validator and both initializers are built around the task taken from the command.
        this.validator = new BackupDestinationSyncTaskValidator(task);
        this.taskInitializer =  new BackupDestinationSyncTaskInitializer(task);
        this.fileInitializer = new BackupDestinationSyncTaskFileInitializer(task);
        // Taken from the global Registry rather than from the command.
        this.repository = Registry.repo();
    }

    @Override
    public void run() {
        try {
            // Initialization comes first so that isTaskValidAfterInit checks the already
            // initialized task.
            taskInitializer.initialize();

            // A failed check finishes the task as FAILED inside isTaskValid and returns normally,
            // so the catch block is not reached.
            if (!isTaskValid()) {
                return;
            }

            // If the client returns a provider of another kind, the cast throws
            // ClassCastException, which the catch below turns into a FAILED task.
            primaryBackupProvider = (FileSystemBackupProvider) client.getActualInstanceOfBackupProvider(this.task);

            // Stops the run when the validator rejects the primary provider.
            if (!isFileSystemBackupProviderValid()) {
                return;
            }

            localMetadataValidator.verifyLocalMetadata(primaryBackupProvider);

            ProtectedEntity protectedEntity = client.get(task.getProtectedEntity());
            Backup backup = client.get(task.getBackup());

            List<SyncFile> filesToSynchronize = task.getFilesToSynchronize();
            // Sync files are prepared before the size sum and the grouping, so both work on the
            // prepared files.
            fileInitializer.prepareSyncFiles(primaryBackupProvider, protectedEntity, filesToSynchronize);

            // One total for all providers; every progress update at the per-file step is reported
            // against it.
            long syncFileSum = fileInitializer.getSyncFileSum(filesToSynchronize);

            Map<IBackupProvider, List<SyncFile>> backupProviderToFilesMap = fileInitializer.getBackupProviderToFilesMap(filesToSynchronize);

            // Providers are handled one at a time. An exception from one skips every provider
            // after it and the backup status update below.
            backupProviderToFilesMap.forEach((backupProvider, syncFiles) ->
                    processBackupProviderWithSyncFilesMap(backupProvider, syncFiles, syncFileSum, backup));

            // The backup is saved first. SUCCESS with empty status info is then written through a
            // separate status call, only after every provider has finished.
            repository.backup().update(backup);
            backup.setStatus(BackupStatus.SUCCESS);
            backup.setStatusInfo("");
            repository.backup().updateBackupStatusAndStatusInfo(backup);
            finishTask(task, TaskState.FINISHED, "BD Synchronization task has completed");

        } catch (Exception e) {
            // Logs only when the exception has a cause, using the cause's message. The task is
            // still marked FAILED when there is no cause.
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> LOGGER.error(msg, e));

            // finishTask returns the updated task, which replaces the field.
            task = finishTask(task, TaskState.FAILED, e, "BD synchronization task failed: ");
        }
    }

    /**
     * SneakyThrows lets checked exceptions leave this method through the forEach lambda in run, so
     * they reach run's catch block.
     */
    @SneakyThrows
    private void processBackupProviderWithSyncFilesMap(IBackupProvider backupProvider, List<SyncFile> syncFiles,
                                                       long syncFileSum, Backup backup) {
        localMetadataValidator.verifyLocalMetadata(backupProvider);
        List<BackupFile> distinctBackupFiles = fileInitializer.extractDistinctBackupFiles(syncFiles);

        // Only non-FULL backups are unmerged, and files whose disk is an image are removed first.
        if (backup.getType() != BackupType.FULL) {
            unMergeBackupFiles(getFilesWithoutImages(distinctBackupFiles));
        }

        adjustFileName.adjustFile(prepareAdjustFileRequest(backupProvider, distinctBackupFiles));
        // The converted list is what gets saved. The location, update and progress steps below
        // still use distinctBackupFiles.
        List<BackupFile> updatedBackupFiles = BackupDestinationSyncTaskUtil.of()
                .updateDiskFormatForSyntheticProvider(distinctBackupFiles, backupProvider.getBackupDestination().getType());
        backupProvider.save(updatedBackupFiles, task, false);

        processBackupFileLocation(backupProvider, syncFileSum, distinctBackupFiles);

        updateBackupLocations(backupProvider, backup);
    }

    private void processBackupFileLocation(IBackupProvider backupProvider, long syncFileSum, List<BackupFile> distinctBackupFiles) {
        // Per file, in order: mark its location on this destination as present, push the file
        // through the client, then add its size to the progress.
        distinctBackupFiles.forEach(distinctBackupFile -> {
            updateOrCreateBackupFileLocation(backupProvider, distinctBackupFile);
            updateBackupFile(distinctBackupFile, backupProvider);
            updateTaskProgress(distinctBackupFile, syncFileSum);
        });
    }

    /**
     * An existing location for this destination is set to PRESENT. If none exists, a new PRESENT
     * location is appended to the file's locations.
     */
    private void updateOrCreateBackupFileLocation(IBackupProvider backupProvider, BackupFile distinctBackupFile) {
        findBackupFileLocation(backupProvider, distinctBackupFile)
                .ifPresentOrElse(
                        BackupDestinationSyncTask::changeBackupFileLocationStatus,
                        () -> addNewBackupFileLocation(backupProvider, distinctBackupFile)
                );
    }

    /**
     * The boolean from List.add is ignored, because this is called as the Runnable branch of
     * ifPresentOrElse.
     */
    private static boolean addNewBackupFileLocation(IBackupProvider backupProvider, BackupFile distinctBackupFile) {
        return distinctBackupFile.getLocations()
                .add(new BackupFileLocation(backupProvider.getBackupDestination(), distinctBackupFile, BackupFileLocationStatus.PRESENT));
    }

    private static void changeBackupFileLocationStatus(BackupFileLocation backupFileLocation) {
        backupFileLocation.setStatus(BackupFileLocationStatus.PRESENT);
    }

    /**
     * Matches on destination guid with Objects.equals, so a null guid on both sides also counts as
     * a match. Only the first match is used.
     */
    private Optional<BackupFileLocation> findBackupFileLocation(IBackupProvider backupProvider, BackupFile distinctBackupFile) {
        return distinctBackupFile.getLocations().stream()
                .filter(backupFileLocation -> Objects.equals(backupFileLocation.getBackupDestination().getGuid(), backupProvider.getBackupDestination().getGuid()))
                .findFirst();
    }

    private void updateTaskProgress(BackupFile distinctBackupFile, long syncFileSum) {
        // Passes the overall sum together with this file's size, so progress is measured against
        // all files across all providers.
        client.updateProgress(task, syncFileSum, distinctBackupFile.getSize());
    }

    private void updateBackupFile(BackupFile distinctBackupFile, IBackupProvider backupProvider) {
        // isPrimaryLocation decides the flag sent with the update.
        boolean isPrimaryBd = backupProvider.isPrimaryLocation(backupProvider, distinctBackupFile);
        client.update(distinctBackupFile, isPrimaryBd);
    }

    /**
     * Every backup location whose destination guid matches this provider's is set to PRESENT with
     * the text "Stored in " followed by the destination name.
     */
    private void updateBackupLocations(IBackupProvider backupProvider, Backup backup) {
        backup.getBackupLocations()
                .stream()
                .filter(backupLocation -> Objects.equals(backupLocation.getBackupDestination().getGuid(), backupProvider.getBackupDestination().getGuid()))
                .forEach(backupLocation -> client.updateStatus(backupLocation.getGuid(), BackupLocationRequest.BackupLocationStatusEnum.PRESENT, "Stored in " + backupProvider.getBackupDestination().getName()));
    }

    /**
     * The backup's full file list is fetched once and reused to find the delta file for each disk.
     * Files whose disk the validator excludes are skipped.
     */
    private void unMergeBackupFiles(List<BackupFile> backupFiles) {
        List<BackupFile> allBackupFiles = client.listBackupFiles(task.getBackup().getGuid());
        backupFiles
                .stream()
                .filter(validator::isNotExcludedDisk)
                .forEach(backupFile -> {
                    BackupFile deltaFile = getDeltaFile(allBackupFiles, backupFile);
                    List<DeltaDiskDifference> differences = getDeltaDiskDifferences(deltaFile);
                    unmerge(backupFile, differences);
                });
    }

    @SneakyThrows
    private void unmerge(BackupFile backupFile, List<DeltaDiskDifference> differences) {
        unMerge.unmerge(prepareUnmergeRequest(backupFile, differences));
    }

    @SneakyThrows
    private List<DeltaDiskDifference> getDeltaDiskDifferences(BackupFile deltaFile) {
        return toDeltaDiskDifference.map(prepareDeltaDiskDifferenceRequest(deltaFile));
    }

    @SneakyThrows
    private BackupFile getDeltaFile(List<BackupFile> allBackupFiles, BackupFile backupFile) {
        return findDeltaFile.find(prepareFindDeltaFileRequest(allBackupFiles, backupFile));
    }

    @NotNull
    private FindDeltaFileCommand prepareFindDeltaFileRequest(List<BackupFile> allBackupFiles, BackupFile backupFile) {
        // A file with no VM disk passes a null disk guid to the delta-file lookup.
        String guid = backupFile.getVmDisk() == null ? null : backupFile.getVmDisk().getGuid();
        // The protected entity is fetched from the client again on each request rather than reused
        // from run.
        ProtectedEntity protectedEntity = client.get(task.getProtectedEntity());
        return new FindDeltaFileCommand(allBackupFiles, protectedEntity, guid);
    }

    private DeltaDiskDifferenceCommand prepareDeltaDiskDifferenceRequest(BackupFile backupFile) {
        ProtectedEntity protectedEntity = client.get(task.getProtectedEntity());
        // Relies on primaryBackupProvider having already been set in run.
        return DeltaDiskDifferenceCommand.of(backupFile, task, protectedEntity, primaryBackupProvider);
    }

    @NotNull
    private UnmergeCommand prepareUnmergeRequest(BackupFile backupFile, List<DeltaDiskDifference> differences) throws IOException {
        // The destination is created empty at the file path plus ".inc", for example
        // "/bk/disk.vmdk" becomes "/bk/disk.vmdk.inc".
        RandomFileAccessor destinationFileAccessor = RandomFileAccessor.createEmpty(backupFile.getPath() + INC_EXTENSION);
        RandomFileAccessor mergedFileAccessor;
        // If the merged file cannot be opened read-write, the destination accessor opened above is
        // closed before the IOException is rethrown, so no handle stays open.
        try {
            mergedFileAccessor = new RandomFileAccessor(RandomAccessFileUtil.createReadWriteRaf(backupFile.getPath()));
        } catch (IOException e) {
            destinationFileAccessor.close();
            throw e;
        }
        return UnmergeCommand.builder()
                .destinationFileAccessor(destinationFileAccessor)
                .mergedFileAccessor(mergedFileAccessor)
                .backupFile(backupFile)
                .differences(differences)
                .task(task)
                .build();
    }

    @NotNull
    private AdjustFileCommand prepareAdjustFileRequest(IBackupProvider backupProvider, List<BackupFile> backupFiles) {
        ProtectedEntity protectedEntity = client.get(task.getProtectedEntity());
        return new AdjustFileCommand(task, backupFiles, backupProvider.getBackupDestination(), protectedEntity);
    }

    @Override
    public String getName() {
        return "backup destination synchronization";
    }

    /**
     * Checks run in order: source destination first, then files to sync. Each failure finishes the
     * task as FAILED with its own message.
     */
    private boolean isTaskValid() {
        if(!validator.isTaskValidAfterInit()) {
            finishTask(task, TaskState.FAILED, "Task must have a source backup destination assigned");
            return false;
        }

        if (!validator.taskHasFilesToSynchronize()) {
            finishTask(task, TaskState.FAILED, "No files to synchronize");
            return false;
        }

        return true;
    }

    private boolean isFileSystemBackupProviderValid() {
        return validator.isFileSystemBackupProviderValid(primaryBackupProvider);
    }

    /**
     * getNoImages maps image-disk files to null, the nonNull filter removes them, and toList
     * returns an unmodifiable list.
     */
    private List<BackupFile> getFilesWithoutImages(List<BackupFile> backupFiles) {
        return backupFiles
                .stream()
                .map(this::getNoImages)
                .filter(Objects::nonNull)
                .toList();
    }

    // Returns null for files whose disk is an image, so the caller can filter them out
    private BackupFile getNoImages(BackupFile backupFile) {
        // When the validator finds no disk for the file, the file is kept without looking up any
        // disk. Otherwise the disk is fetched by guid and checked for being an image.
        if (validator.isDiskExist(backupFile)) {
            return validator.isImageFile(client.getVmDisk(backupFile.getVmDisk().getGuid())) ? null : backupFile;
        } else {
            return backupFile;
        }
    }
}

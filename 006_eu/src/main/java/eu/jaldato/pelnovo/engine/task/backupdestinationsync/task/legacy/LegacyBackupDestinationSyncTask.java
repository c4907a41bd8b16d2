/*
 * Synchronizes a backup's files from the task's source backup destination to other backup
 * destinations. run checks the task and verifies local metadata on the source provider. It copies
 * every file from its stored location on the source to the file's own path, then groups the files
 * by the target provider resolved from each file's destination GUID. For each target it verifies
 * metadata, rebuilds incremental disk data for non-full backups, renames metadata and CBT files,
 * saves, and records locations, file status and progress in the repository. The task and
 * primaryBackupProvider fields are shared state set before these steps, and any exception ends the
 * task as failed.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.legacy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.usecase.BackupDestinationSyncTaskUseCase;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import io.swagger.client.model.BackupLocationRequest;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
    Copies backup files from the task's source backup destination to the backup destination providers
    of the files to synchronize and updates the backup file and backup locations accordingly
 */
public class LegacyBackupDestinationSyncTask implements ITask, BackupDestinationSyncTaskUseCase {

    private static final String WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK = "Task must have a source backup destination assigned";
    private static final String INFO_NO_FILES_TO_SYNCHRONIZE = "No files to synchronize";
    private static final Logger LOGGER = LogManager.getLogger();
    private final RepositoryRegistry repository;
    /**
     * Not final because run's failure path replaces it with the task returned by finishTask, so
     * later calls such as toString use that instance.
     */
    private Task task;
    private final BackupProviderFactory backupProviderFactory;
    /**
     * Null until getActualInstanceOfPrimaryBackupProvider runs, so prepareSyncFiles and
     * unMergeDisksIfNeeded must only be called after it.
     */
    private FileSystemBackupProvider primaryBackupProvider;

    public LegacyBackupDestinationSyncTask(Task task) {
        this.task = task;
        this.backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        this.repository = Registry.repo();
    }

    @Override
    public void run() {
        try {
            // An empty list means initTaskAndGetSyncFiles has already finished the task as failed,
            // so returning here skips the FINISHED state below.
            List<SyncFile> filesToSynchronize = initTaskAndGetSyncFiles();
            if (CollectionUtils.isEmpty(filesToSynchronize)) return;
            getActualInstanceOfPrimaryBackupProvider();
            // Verifying the source destination first means a metadata problem fails the task
            // before any file is copied.
            verifyLocalMetadata(primaryBackupProvider);

            // Staging must come before grouping and saving, because every later step reads and
            // renames files at each BackupFile's own path, which only exists once the copy has
            // been made.
            prepareSyncFiles(filesToSynchronize);
            // Total bytes across all sync files, passed with each saved file's size to the
            // progress update.
            long syncFileSizeSum = filesToSynchronize.stream().mapToLong(file -> file.getBackupFile().getSize()).sum();
            // Files whose destination GUIDs resolve to the same provider instance are saved
            // together as one batch.
            Map<IBackupProvider, List<SyncFile>> backupProviderToFilesMap = filesToSynchronize.stream()
                    .collect(Collectors.groupingBy(file -> backupProviderFactory.getActualInstance(file.getBackupDestination().getGuid())));
            // Loaded once for the whole backup so unmerging can find each disk's CBT file even
            // when that file is not among the files being synchronized.
            List<BackupFile> allBackupFiles = repository.backupFile().listBackupFiles(task.getBackup().getGuid());
            backupProviderToFilesMap.forEach((backupProvider, syncFiles) -> {
                verifyLocalMetadata(backupProvider);
                // Several sync files may share one path, and only the first of each path is kept,
                // so no file is unmerged, renamed or saved twice.
                List<BackupFile> backupFiles = syncFiles.stream()
                        .map(SyncFile::getBackupFile)
                        .filter(CollectionsUtil.distinctByKey(BackupFile::getPath))
                        .collect(Collectors.toList());

                // Order matters: unmerging switches disk paths to their .inc files, the next step
                // adjusts metadata and CBT paths, and only then are the final paths saved.
                unMergeDisksIfNeeded(allBackupFiles, backupFiles);
                adjustMetaAndCbtFiles(backupFiles, backupProvider);
                backupProvider.save(backupFiles, task, false);
                backupFiles.forEach(backupFile -> updateBackupFileAfterSync(syncFileSizeSum, backupProvider, backupFile));
                updateBackupLocation(backupProvider);
            });
            this.finishTask(task, TaskState.FINISHED, "BD Synchronization task has completed");
        } catch (Exception e) {
            // The cause's message is logged only when a cause exists; otherwise the failure is
            // recorded only through finishTask.
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> LOGGER.error(msg, e));
            task = this.finishTask(task, TaskState.FAILED, e, "BD synchronization task failed: ");
        }
    }

    /**
     * Re-reads the backup from the repository and marks every backup location whose destination
     * GUID matches the provider's as PRESENT, naming the destination in the message.
     */
    private void updateBackupLocation(IBackupProvider backupProvider) {
        Backup backup = repository.backup().get(task.getBackup());
        backup.getBackupLocations().stream()
                .filter(backupLocation -> Objects.equals(backupLocation.getBackupDestination().getGuid(), backupProvider.getBackupDestination().getGuid()))
                .forEach(backupLocation -> repository.backupLocation().updateStatus(backupLocation.getGuid(), BackupLocationRequest.BackupLocationStatusEnum.PRESENT, "Stored in " + backupProvider.getBackupDestination().getName()));
    }

    /**
     * Pushes the task GUID into the logging thread context. When there is no usable source
     * destination or no sync files, it fails the task and returns an empty list; the two cases
     * differ only in their message.
     */
    private List<SyncFile> initTaskAndGetSyncFiles() {
        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        // A destination for which the factory has no provider instance counts the same as no
        // destination at all.
        if (task.getBackupDestination() == null || backupProviderFactory.getActualInstance(task.getBackupDestination().getGuid()) == null) {
            LOGGER.warn(WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
            task.setStatusInfo(WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
            finishTask(task, TaskState.FAILED, WARNING_NO_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
            return List.of();
        }
        List<SyncFile> filesToSynchronize = task.getFilesToSynchronize();
        if (CollectionUtils.isEmpty(filesToSynchronize)) {
            LOGGER.warn(INFO_NO_FILES_TO_SYNCHRONIZE);
            task.setStatusInfo(INFO_NO_FILES_TO_SYNCHRONIZE);
            finishTask(task, TaskState.FAILED, INFO_NO_FILES_TO_SYNCHRONIZE);
            return List.of();
        }
        return filesToSynchronize;
    }

    private void getActualInstanceOfPrimaryBackupProvider() {
        // The cast assumes the source destination is filesystem-backed; any other provider type
        // throws ClassCastException, which run records as a task failure.
        this.primaryBackupProvider = (FileSystemBackupProvider) backupProviderFactory
                .getActualInstance(task.getBackupDestination().getGuid());
    }

    private void prepareSyncFiles(List<SyncFile> filesToSynchronize) {
        ProtectedEntity protectedEntity = repository.protectedEntity().get(task.getProtectedEntity());
        filesToSynchronize.forEach(syncFile -> moveFileToStagingSpace(primaryBackupProvider, protectedEntity, syncFile));
    }

    @SneakyThrows
    private void moveFileToStagingSpace(FileSystemBackupProvider primaryBackupProvider, ProtectedEntity protectedEntity, SyncFile syncFile) {
        // The source path is kept on the SyncFile, and the file is copied to the BackupFile's
        // path, which the later steps read and save.
        String storedPath = primaryBackupProvider.getStoredFilePath(task, syncFile.getBackupFile(), protectedEntity);
        syncFile.setSourcePath(storedPath);
        FileUtil.copyFile(Paths.get(syncFile.getSourcePath()), Paths.get(syncFile.getBackupFile().getPath()));
    }


    private void adjustMetaAndCbtFiles(List<BackupFile> backupFiles, IBackupProvider backupProvider) {
        ProtectedEntity ent = repository.protectedEntity().get(task.getProtectedEntity());
        // Only virtual machines are adjusted; for other protected entities the files keep their
        // paths.
        if (ent instanceof VirtualMachine) {
            VirtualMachine virtualMachine = (VirtualMachine) ent;
            backupFiles.stream()
                    .filter(isNotExcludedMetadata())
                    .forEach(backupFile -> {
                        // Each metadata file gets .inc appended, so a/vm.meta becomes
                        // a/vm.meta.inc, and the new path is recorded against the target
                        // provider's destination.
                        moveFiles(backupFile.getPath(), backupFile.getPath() + ".inc");
                        backupFile.setPath(backupProvider.getBackupDestination(), backupFile.getPath() + ".inc");
                    });
            backupFiles.stream()
                    .filter(isNotExcludedCbtFile())
                    .forEach(bf -> adjustCbtExtension(bf, backupProvider, virtualMachine));
        }
    }

    private void unMergeDisksIfNeeded(List<BackupFile> allBackupFiles, List<BackupFile> backupFiles) {
        Backup backup = repository.backup().get(task.getBackup().getGuid());
        // Full backups are saved as copied; only other types need their disk files turned back
        // into incremental data.
        if (backup.getType() == BackupType.FULL) return;

        // For non-full backups the protected entity is assumed to be a VirtualMachine.
        VirtualMachine virtualMachine = (VirtualMachine) repository.protectedEntity().get(task.getProtectedEntity());

        // Each non-excluded disk file is rebuilt by the reverser created for it, which reads from
        // the primary provider and uses the whole backup's file list to find the matching CBT
        // data.
        backupFiles.stream()
                .filter(isNotExcludedDisk())
                .forEach(backupFile -> MergeReverser.create(backupFile)
                        .unmerge(allBackupFiles, primaryBackupProvider, task, virtualMachine));
    }

    private static void moveFiles(String from, String to) {
        try {
            // A failed move is logged and rethrown, so the caller does not record the new path.
            FileUtil.moveFile(Path.of(from), Path.of(to), true);
        } catch (IOException e) {
            LOGGER.error("Can not move file from {} to {}", from, to);
            throw new UncheckedIOException(e);
        }
    }

    private static Predicate<BackupFile> isNotExcludedMetadata() {
        // Each of these predicates pairs a file-type match with a check that the format is not
        // EXCLUDED_DISK, so excluded disks are never renamed or unmerged.
        return backupFile -> BackupFileType.VM_META.equals(backupFile.getFormat().getType()) &&
                (backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK);
    }


    private static Predicate<BackupFile> isNotExcludedDisk() {
        // Both full and incremental disk types qualify for unmerging.
        return backupFile -> Set.of(BackupFileType.DISK_INC, BackupFileType.DISK).contains(backupFile.getFormat().getType()) &&
                (backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK);
    }

    private static Predicate<BackupFile> isNotExcludedCbtFile() {
        return backupFile -> BackupFileType.CBT.equals(backupFile.getFormat().getType()) &&
                (backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK);
    }

    private static void adjustCbtExtension(BackupFile backupFile, IBackupProvider backupProvider, VirtualMachine virtualMachine) {
        // Only VMs with a hypervisor manager of type FUSIONCOMPUTE rename CBT files; the last
        // extension is replaced, so d/disk1.cbt becomes d/disk1.inc.cbt.
        if (virtualMachine.getHypervisorManager() != null && virtualMachine.getHvmType() == HypervisorManagerType.FUSIONCOMPUTE) {
            String pathWithoutExtension = FilenameUtils.removeExtension(backupFile.getPath());
            moveFiles(backupFile.getPath(), pathWithoutExtension + ".inc.cbt");
            backupFile.setPath(backupProvider.getBackupDestination(), pathWithoutExtension + ".inc.cbt");
        }
    }

    private void updateBackupFileAfterSync(long syncFileSizeSum, IBackupProvider backupProvider, BackupFile backupFile) {
        // Marks the file's location for this provider's destination as PRESENT, or adds a new
        // PRESENT location when none matches the destination GUID.
        backupFile.getLocations()
                .stream()
                .filter(backupFileLocation -> Objects.equals(backupFileLocation.getBackupDestination().getGuid(), backupProvider.getBackupDestination().getGuid()))
                .findFirst()
                .ifPresentOrElse(backupFileLocation -> backupFileLocation.setStatus(BackupFileLocationStatus.PRESENT),
                        () -> backupFile.getLocations().add(new BackupFileLocation(backupProvider.getBackupDestination(), backupFile, BackupFileLocationStatus.PRESENT)));
        // Whether this destination is the file's primary location is passed to the repository
        // update.
        boolean isPrimaryBd = backupProvider.isPrimaryLocation(backupProvider, backupFile);

        repository.backupFile().update(backupFile, true, isPrimaryBd);
        // Progress advances by this file's size out of the syncFileSizeSum total.
        repository.task().updateProgress(task, syncFileSizeSum, backupFile.getSize());
    }

    private void verifyLocalMetadata(IBackupProvider backupProvider) throws LocalMetadataVerificationException {
        // A new verifier is built on every call; a failed check throws
        // LocalMetadataVerificationException, which aborts run and fails the task.
        final LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(backupProvider.getBackupDestination());
        final LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public String getName() {
        return "backup destination synchronization";
    }

    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}

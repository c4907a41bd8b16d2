/*
 * Runs one restore of a backup chain for a task. It verifies local metadata, loads the backups and
 * builds a RestoreStrategy from the protected entity's source and the backup providers on the
 * task's own destination. It then copies the selected files between PRE and POST access commands,
 * lets the entity source merge increments and convert images, moves or extracts results when
 * asked, and writes the task files back before finishing the task. Any Throwable marks the task
 * failed and triggers failure cleanup, while provider finalization, directory adjustment and
 * closing connections run in every case. The task field is shared by nearly every helper and is
 * replaced when the task fails.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.task.restore.MetadataCleaner;
import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.DiskInfoAppendChecker;
import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.DiskInfoAppendCheckerFactory;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.FileCollectorFactory;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.IBackupFileCollector;
import eu.jaldato.pelnovo.engine.task.restore.selection.RestoreFileSelector;
import eu.jaldato.pelnovo.engine.task.restore.strategy.RestoreStrategy;
import eu.jaldato.pelnovo.engine.util.ArchivizationUtil;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.BackupUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.TaskTimeStats;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Each instance is bound to the single Task it was created with; run drives the whole restore and
 * getName and toString identify it.
 */
public class RestoreTask implements ITask {

    /**
     * Not final because handleTaskFailure replaces it with the Task returned by finishTask, so the
     * finally block and toString see the failed task.
     */
    private Task task;
    private final BackupProviderFactory backupProviderFactory;
    private final RestoreFileSelector restoreFileSelector;

    private final Logger logger = LogManager.getLogger();
    private final RepositoryRegistry repository;

    /**
     * Wires production collaborators: the provider factory chosen by feature toggle through the
     * router, a file selector built on the global feature toggle client, and the global repository
     * registry.
     */
    public static RestoreTask create(Task task) {
        return new RestoreTask(task,
                NewBackupProviderFactoryRouter.create().createByToggle(),
                new RestoreFileSelector(Registry.featureToggleClient()),
                Registry.repo());
    }

    private RestoreTask(Task task, BackupProviderFactory backupProviderFactory, RestoreFileSelector restoreFileSelector, RepositoryRegistry repo) {
        this.task = task;
        this.backupProviderFactory = backupProviderFactory;
        this.restoreFileSelector = restoreFileSelector;
        this.repository = repo;
    }

    @Override
    public void run() {
        // Taken before metadata verification, so the time stats built at the end measure from the
        // very start of run.
        long startTime = System.currentTimeMillis();
        // Declared outside the try so catch and finally can see what was built before a failure.
        // The provider set starts empty, so finalization does nothing when the failure comes
        // before providers are resolved.
        IBackupFileCollector fileCollector = null;
        Set<IBackupProvider> backupProviders = new HashSet<>();
        IProtectedEntitySource entitySource = null;
        try {
            // Runs before startTask, so a metadata problem goes straight to the catch block before
            // the task is started.
            verifyLocalMetadata();

            startTask(task);

            List<Backup> backups = getBackups();

            // A non-null collector later tells handleTaskFailure that collected files can be
            // cleaned up.
            fileCollector = FileCollectorFactory.create(task, backups);

            logger.debug("Backups = [{}]", backups);

            // The first backup's protected entity stands for the whole list; an empty list throws
            // here and ends as a task failure.
            ProtectedEntity entity = repository.protectedEntity().get(backups.get(0).getProtectedEntity());
            logger.debug("{} GUID = [{}]", entity.getType().getName(), entity.getGuid());

            String restorePath = task.getRestorePath();
            logger.debug("restorePath = [{}]", restorePath);
            if (restorePath == null)
                throw new IllegalArgumentException("Restore path was not provided");

            // The source is picked from the entity and the task; null means no source matches,
            // which fails the task.
            entitySource = ProtectedEntitySourceFactory.create(entity, task);
            if (entitySource == null)
                throw new IllegalArgumentException("Task has no HV/HVM/App/Storage information");

            // Only backup locations on the task's own destination count, so copies of the same
            // backups kept on other destinations are ignored.
            Map<IBackupProvider, List<Backup>> providerAndBackups = getBackupProviderBackups(backups, task.getBackupLocation().getBackupDestination().getGuid());
            backupProviders = providerAndBackups.keySet();
            RestoreStrategy restoreStrategy = RestoreStrategy.builder()
                    .task(task)
                    .protectedEntity(entity)
                    .restorePath(restorePath)
                    .entitySource(entitySource)
                    .backups(backups)
                    .bpBackups(providerAndBackups).build();

            logTaskStart(backups, entity, backupProviders);
            // Space and cancellation are both checked before any file is selected or transferred,
            // so a full target or a cancelled task stops before data moves.
            restoreStrategy.checkSpaceOnTarget(entitySource, backups);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            List<BackupFile> filesToRestore = restoreFileSelector.select(task, fileCollector);
            // Each selected file is mapped to the backup it belongs to, so the strategy can read
            // it from the right backup.
            Map<String, Backup> fileToBackupMap = BackupProviderUtil.mapFilesToBackups(backups, filesToRestore);
            performPhysicalRestore(entity, backupProviders, restoreStrategy, filesToRestore, fileToBackupMap);

            // Runs only after the physical restore and its POST commands have completed without
            // throwing, and before finalization moves or extracts anything.
            processRestoredData(entitySource, backups, filesToRestore, restoreStrategy);

            finalizeTaskSuccess(startTime, backups, entity, fileCollector, restoreStrategy, restorePath, entitySource);

        } catch (Throwable e) {
            handleTaskFailure(e, fileCollector);
        } finally {
            // Always runs, after success or failure, so providers are finalized and connections
            // closed either way.
            cleanupResources(backupProviders, entitySource);
        }
    }

    /**
     * POST runs in the finally block, so it follows even when PRE on a later provider, the
     * cancellation check or the transfer throws; the exception still propagates to run.
     */
    private void performPhysicalRestore(ProtectedEntity entity, Set<IBackupProvider> backupProviders, RestoreStrategy restoreStrategy, List<BackupFile> filesToRestore, Map<String, Backup> fileToBackupMap) throws Exception {
        try {
            executeCommand(entity, backupProviders, AccessCmdType.PRE);

            // A cancellation arriving while PRE commands ran is caught here, before the transfer
            // starts.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            long transferOperationStart = System.currentTimeMillis();
            restoreStrategy.performRestore(filesToRestore, fileToBackupMap);
            // The stored transfer window covers performRestore alone, without the PRE and POST
            // commands.
            long transferOperationEnd = System.currentTimeMillis();
            repository.task().addTaskTransferRate(task, 0L, 0L, false);
            repository.task().updateTransferTimeInfo(task.getGuid(), transferOperationStart, transferOperationEnd);

        } finally {
            executeCommand(entity, backupProviders, AccessCmdType.POST);
        }
    }

    private void processRestoredData(IProtectedEntitySource entitySource, List<Backup> backups, List<BackupFile> filesToRestore, RestoreStrategy restoreStrategy) throws IOException {
        // Every backup is reported to the source in list order before any merging begins.
        for (Backup backup : backups)
            entitySource.onRestoreCompleted(backup);

        // Merging comes before conversion, so conversion works on files already merged with their
        // increments.
        mergeData(entitySource, backups, filesToRestore, restoreStrategy);

        convertImagesIfNeeded(backups, entitySource, restoreStrategy, filesToRestore);
    }


    /**
     * Any exception here, including the failed move below, propagates to run and ends the task
     * FAILED instead of FINISHED.
     */
    private void finalizeTaskSuccess(long startTime, List<Backup> backups, ProtectedEntity entity, IBackupFileCollector fileCollector, RestoreStrategy restoreStrategy, String restorePath, IProtectedEntitySource entitySource) {
        TaskTimeStats timeStats = TaskUtil.generateTimeStats(startTime, backups, entity, task, "restored");

        Map<String, BackupFile> restoredFiles = restoreStrategy.getRestoredFiles();
        // When files go straight to the restore path, the map is re-keyed to the new paths, so
        // every later step sees destination paths.
        if (entitySource.shouldMoveFilesDirectlyToRestorePath()) {
            if (!moveFilesDirectlyToRestorePath(restoredFiles, restorePath)) {
                throw new ExternalAPIException("Unable to move restored files to " + restorePath);
            }
        }

        if (task.isExtract()) {
            // Extraction needs both the task flag and the source's consent; the archives are
            // deleted only after every one extracts.
            if (entitySource.extractShouldBeExecutedDuringRestore()) {
                extract(restoredFiles);
            }
        }

        // From here on the map returned by cleanUpAfterMerge is used; moveFilesToSingleDirectory
        // receives it together with the strategy's own map.
        restoredFiles = fileCollector.cleanUpAfterMerge(restoredFiles);
        fileCollector.moveFilesToSingleDirectory(restoredFiles, restoreStrategy.getRestoredFiles());

        restoreStrategy.updateTaskFiles();
        logger.debug("Task files before call to updateTaskFiles: {}", task.getTaskFiles());
        // Task files are rebuilt from the current list plus the restored map and stored under the
        // task GUID.
        this.repository.task().updateTaskFiles(task.getGuid(), getTaskFilesForRestore(task.getTaskFiles(), restoredFiles, entity));
        new MetadataCleaner(restoredFiles, backups, restoreStrategy.getRestoredFiles()).performCleaning();

        // Reaching this line is the only way the task becomes FINISHED in this class.
        finishTask(task, TaskState.FINISHED, timeStats.getTaskTimeInfoMessage(), timeStats.getTaskDurationTime());
    }

    private void handleTaskFailure(Throwable e, IBackupFileCollector fileCollector) {
        // finishTask gets the throwable and a message prefix and returns the updated task, which
        // replaces the field.
        task = finishTask(task, TaskState.FAILED, e, "Restore task failed: ");
        removeImportDirectory(task);
        if (fileCollector != null) {
            fileCollector.cleanUp();
        } else {
            // A null collector means the failure came before FileCollectorFactory.create returned,
            // so there is nothing collected to clean.
            logger.warn("Could not delete mounted backup {}", task.getMountedBackup().getGuid());
        }
    }

    private void cleanupResources(Set<IBackupProvider> backupProviders, IProtectedEntitySource entitySource) {
        backupProviders.forEach(bp -> bp.finalizeForTask(task));
        adjustDirectoriesAfterFilesystemRestore();
        if (entitySource != null)
            entitySource.closeConnections();
    }

    /**
     * Acts only on a plain RESTORE whose task backup is INCREMENTAL. The incremental snapshot
     * directory is removed and the full backup's directory is renamed to its path, e.g. restore
     * path /restore and entity vm1: /restore/vm1/<full dir> becomes /restore/vm1/<incremental
     * dir>. Because it runs from finally it also runs after failures; errors are only logged.
     */
    private void adjustDirectoriesAfterFilesystemRestore() {
        if (task.getRestoreType() != RestoreType.RESTORE) {
            return;
        }
        // The backup is reloaded from the repository to read its current type rather than the copy
        // held by the task.
        Backup backup = repository.backup().get(task.getBackup().getGuid());
        if (backup.getType() != BackupType.INCREMENTAL) {
            return;
        }

        try {
            // Each lookup calls getBackups again and takes the first backup of that type in list
            // order; none found throws NoSuchElementException, which is caught below.
            Backup incrementalBackup = getBackup(BackupType.INCREMENTAL);
            Backup fullBackup = getBackup(BackupType.FULL);
            String incrementalPath = getPath(incrementalBackup);
            FilesystemUtil.removeDirectory(incrementalPath);
            FilesystemUtil.renameDir(getPath(fullBackup), incrementalPath);
        } catch (NoSuchElementException | IOException e) {
            logger.error("Can not clean after restore ", e);
        }
    }

    private Backup getBackup(BackupType backupType) throws NoSuchElementException {
        return getBackups().stream()
                .filter(b -> b.getType() == backupType)
                .findFirst()
                .orElseThrow();
    }

    /**
     * Builds restorePath/entityName/snapshotDir, e.g. /restore + vm1 + the snapshot time formatted
     * by DateTimeUtil.
     */
    private String getPath(Backup backup) {
        return UriBuilder.fromPath(task.getRestorePath())
                .path(task.getProtectedEntity().getName())
                .path(DateTimeUtil.dateToStringForDir(backup.getSnapshotTime()))
                .build()
                .getPath();
    }

    /**
     * For RESTORE only the entity's subdirectory is deleted; for RESTORE_AND_IMPORT the whole
     * restore path is deleted.
     */
    private void removeImportDirectory(Task task) {
        UriBuilder basePath = UriBuilder.fromPath(task.getRestorePath());
        if (task.getRestoreType() == RestoreType.RESTORE) {
            // UriBuilder.path appends to the builder in place; the two branches match different
            // restore types, so the second never sees the entity name appended.
            String path = basePath.path(task.getProtectedEntity().getName())
                    .build().getPath();
            FilesystemUtil.removeDirectory(path);
        }
        if (task.getRestoreType().in(RestoreType.RESTORE_AND_IMPORT, RestoreType.RESTORE_AND_IMPORT)) {
            String path = basePath.build().getPath();
            FilesystemUtil.removeDirectory(path);
        }
    }

    /**
     * Keeps the existing task files that carry a config, adds one entry per restored file, fills
     * storage IDs, then marks every returned entry for restore.
     */
    private List<TaskFiles> getTaskFilesForRestore(List<TaskFiles> taskFiles, Map<String, BackupFile> restoredFiles, ProtectedEntity entity) {
        DiskInfoAppendChecker diskInfoAppendChecker = new DiskInfoAppendCheckerFactory().create(restoredFiles.values(), entity);

        List<TaskFiles> taskFilesWithConfigs = taskFiles.stream().filter(tf -> Objects.nonNull(tf.getConfig())).collect(Collectors.toList());
        // Each restored file becomes a new TaskFiles whose path is the restored path key, enriched
        // from the first existing task file the checker matches.
        List<TaskFiles> bfsAfterRestore = restoredFiles.entrySet().stream().map(mapEntry -> appendDiskInfos(mapEntry, taskFiles, diskInfoAppendChecker)).toList();
        taskFilesWithConfigs.addAll(bfsAfterRestore);
        // Order matters: storage IDs from matching backup files are set first, then only entries
        // still without one are filled via VM disk GUIDs. Both steps mutate objects already added
        // to the returned list.
        updateStorageIds(bfsAfterRestore, taskFiles);
        updateStorageIdsWithVmDisks(bfsAfterRestore, restoredFiles);
        taskFilesWithConfigs.forEach(tf -> tf.setMarkedForRestore(true));
        return taskFilesWithConfigs;
    }

    /**
     * For restored entries lacking a storage ID, looks up the restored file's VM disk GUID and
     * copies the storage ID of a task file whose original disk GUID matches it.
     */
    private void updateStorageIdsWithVmDisks(List<TaskFiles> restoredTaskFiles, Map<String, BackupFile> restoredFiles) {
        restoredTaskFiles.stream()
                .filter(taskFile -> isPossibleToUpdateStorageId(taskFile, restoredFiles))
                .forEach(taskFile -> {
                    String diskGuid = restoredFiles.get(taskFile.getPath()).getVmDisk().getGuid();
                    findTaskFile(diskGuid).ifPresent(file -> taskFile.setStorageId(file.getStorageId()));
                });
    }

    /**
     * Requires no storage ID yet, a restored file under the entry's path, and a VM disk on that
     * file; otherwise the entry is left unchanged.
     */
    private boolean isPossibleToUpdateStorageId(TaskFiles taskFile, Map<String, BackupFile> restoredFiles) {
        return taskFile.getStorageId() == null &&
                restoredFiles.get(taskFile.getPath()) != null &&
                restoredFiles.get(taskFile.getPath()).getVmDisk() != null;
    }

    /**
     * Searches the task's current task files, taking the first with the given original disk GUID
     * and a non-null storage ID.
     */
    private Optional<TaskFiles> findTaskFile(String diskGuid) {
        return task.getTaskFiles().stream().filter(taskFile -> (taskFile.getOriginalDiskGuid() != null
                && taskFile.getOriginalDiskGuid().equals(diskGuid) && taskFile.getStorageId() != null)).findFirst();
    }

    /**
     * Returns the new entry enriched with disk info from the first matching task file, or the bare
     * new entry when nothing matches.
     */
    private TaskFiles appendDiskInfos(Map.Entry<String, BackupFile> map, List<TaskFiles> taskFilesList, DiskInfoAppendChecker diskInfoAppendChecker) {
        String path = map.getValue().getPath();
        TaskFiles taskFiles = new TaskFiles(map.getValue().getNameAndGuid(), map.getKey());
        return taskFilesList.stream().filter(tf -> diskInfoAppendChecker.isMatch(path, tf.getPath())).map(tf -> appendInfo(tf, taskFiles)).findFirst().orElse(taskFiles);
    }


    /**
     * Copies allocation format, original disk GUID, disk name, storage ID and exclusion flag onto
     * the destination and returns it.
     */
    private TaskFiles appendInfo(TaskFiles source, TaskFiles destination) {
        destination.setDiskAllocationFormat(source.getDiskAllocationFormat());
        destination.setOriginalDiskGuid(source.getOriginalDiskGuid());
        destination.setDiskName(source.getDiskName());
        destination.setStorageId(source.getStorageId());
        destination.setExcludedFromRestore(source.isExcludedFromRestore());
        return destination;
    }

    /**
     * An existing task file with a non-blank storage ID and the same backup file GUID gives its
     * storage ID to the restored entry; the first such match wins and overrides any ID copied by
     * appendInfo.
     */
    private void updateStorageIds(List<TaskFiles> restoredTaskFiles, List<TaskFiles> userDefinedTaskFiles) {
        BiPredicate<TaskFiles, TaskFiles> predicate = (u, t) -> StringUtils.isNotBlank(u.getStorageId()) && u.getBackupFile().getGuid().equals(t.getBackupFile().getGuid());
        restoredTaskFiles.forEach(t ->
                userDefinedTaskFiles.stream().filter(u -> predicate.test(u, t))
                        .map(TaskFiles::getStorageId)
                        .findFirst()
                        .ifPresent(t::setStorageId));
    }

    /**
     * A synthetic destination restores only the location's own backup; any other destination
     * restores every backup listed for that root. Missing location or destination throws.
     */
    private List<Backup> getBackups() {
        if (task.getBackupLocation() != null && task.getBackupLocation().getBackupDestination() != null) {
            BackupDestination backupDestination = repository.backupDestination().get(task.getBackupLocation().getBackupDestination().getGuid());

            if (BackupDestinationType.isSyntheticBackupDestinationType(backupDestination.getType())) {
                return Arrays.asList(repository.backup().get(task.getBackupLocation().getBackup().getGuid()));
            } else {
                return repository.backup().listBackupsForRoot(task.getBackupLocation().getBackup().getGuid());
            }
        } else {
            throw new ExternalAPIException("Task does not contain backup location or backup destination assigned");
        }
    }

    /**
     * Skipped for RESTORE_AND_MOUNT and when the source needs no conversion.
     */
    private void convertImagesIfNeeded(List<Backup> backups, IProtectedEntitySource entitySource, RestoreStrategy restoreStrategy, List<BackupFile> files) throws IOException {
        if (task.getRestoreType() != RestoreType.RESTORE_AND_MOUNT && entitySource.isImageConvertRequired()) {
            logger.info("Converting images...");
            convertImages(restoreStrategy, backups, files, entitySource);
        }
    }

    public void convertImages(RestoreStrategy restoreStrategy, List<Backup> backups, List<BackupFile> files, IProtectedEntitySource entitySource) throws IOException {
        // Inverts the restored map to file GUID to restored path; two restored files with the same
        // GUID make toMap throw IllegalStateException.
        Map<String, String> restoredFiles = restoreStrategy.getRestoredFiles().entrySet().stream()
                .collect(Collectors.toMap(e -> e.getValue().getNameAndGuid().getGuid(), Map.Entry::getKey));

        Map<String, List<BackupFile>> backupsToFilesMap = BackupProviderUtil.mapBackupsToFiles(backups, files);
        // The backup with the earliest snapshot time is taken as the full one; only its files not
        // excluded by the task files are converted.
        Backup fullBackup = backups.stream()
                .sorted(Comparator.comparing(Backup::getSnapshotTime)).collect(Collectors.toList()).get(0);
        List<BackupFile> fullBackupFiles = backupsToFilesMap.get(fullBackup.getGuid()).stream().filter(bf -> !bf.isExcludedFromRestore(task.getTaskFiles())).collect(Collectors.toList());
        entitySource.convertFiles(fullBackupFiles, restoredFiles);
        // Progress is set to 100 once conversion returns.
        repository.task().updateProgress(task, 100);
    }

    /**
     * Logs the backup count, the entity and the distinct non-null destinations of non-null
     * providers.
     */
    public void logTaskStart(List<Backup> backups, ProtectedEntity entity, Set<IBackupProvider> backupProviders) {
        Predicate<IBackupProvider> isBackupProviderNull = Objects::isNull;
        Predicate<IBackupProvider> isBackupProviderBdNull = iBackupProvider -> Objects.isNull(iBackupProvider.getBackupDestination());
        BackupDestination[] backupDestinations = backupProviders.stream()
                .filter(isBackupProviderNull.negate().and(isBackupProviderBdNull.negate()))
                .map(IBackupProvider::getBackupDestination).collect(Collectors.toSet())
                .toArray(new BackupDestination[0]);

        logger.info("Restoring {} backup(s) for {}: {} from {}...", backups.size(), entity.getType().getName(), entity, backupDestinations);
    }

    /**
     * Groups backups by provider: each backup location on the given destination yields a provider
     * from the factory, and the backup is appended to that provider's list. Two backups with one
     * matching location each on destination X give one entry holding both, provided the factory
     * returns equal providers for X.
     */
    private Map<IBackupProvider, List<Backup>> getBackupProviderBackups(List<Backup> backups, String bdGuid) {
        HashMap<IBackupProvider, List<Backup>> result = new HashMap<>();
        for (Backup backup : backups) {
            List<String> backupDestinationGuids = backup.getBackupLocations().stream()
                    .filter(backupLocation -> backupLocation.getBackupDestination().getGuid().equals(bdGuid))
                    .map(bdb -> bdb.getBackupDestination().getGuid()).collect(Collectors.toList());

            backupDestinationGuids.stream().map(backupProviderFactory::getActualInstance).forEach(backupProvider -> {
                result.putIfAbsent(backupProvider, new ArrayList<>());
                result.get(backupProvider).add(backup);
            });
        }
        return result;
    }

    /**
     * Commands run once per provider in set iteration order; the first that throws stops the rest.
     */
    private void executeCommand(ProtectedEntity entity, Set<IBackupProvider> backupProviders, AccessCmdType type) throws TaskStateChangeException {
        for (IBackupProvider bp : backupProviders) {
            BackupDestinationCmdExecutor bdce = PrePostCmdExecutorFactory.create(entity, bp, task);
            bdce.executeAccessCommand(type);
        }
    }

    /**
     * Merges increments into the earliest backup's restored files through the entity source.
     */
    private void mergeData(IProtectedEntitySource entitySource, List<Backup> backups, List<BackupFile> files, RestoreStrategy restoreStrategy) {
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupLocation().getBackupDestination().getGuid());
        // Merges only with more than one backup, when the source says merging is needed, and
        // either the destination is not synthetic or the task's backup type is FULL.
        if (backups.size() > 1 && entitySource.isMergeRequired(backups) && (!BackupDestinationType.isSyntheticBackupDestinationType(backupProvider.getBackupDestination().getType()) || task.getBackupType() == BackupType.FULL)) {
            Map<String, String> restoredFiles = restoreStrategy.getRestoredFiles()
                    .entrySet().stream().collect(Collectors.toMap(e -> e.getValue().getNameAndGuid().getGuid(),
                                                          Map.Entry::getKey));

            // The status text is persisted before merging so it is visible while the merge runs.
            task.setStatusInfo("Merging data...");
            this.repository.task().updateState(task);
            // Ascending snapshot time: the first backup is the full one and the increments follow
            // oldest to newest, the order they are merged in.
            List<Backup> backupsOrdered = backups.stream()
                    .sorted(Comparator.comparing(Backup::getSnapshotTime)).collect(Collectors.toList());
            logger.info("Merging {} backups...", backupsOrdered.size());
            Backup fullBackup = backupsOrdered.get(0);
            Map<String, List<BackupFile>> backupsToFilesMap = BackupProviderUtil.mapBackupsToFiles(backups, files);
            try {
                entitySource.prepareBeforeMergeFiles(backupsOrdered, restoredFiles, backupsToFilesMap);
                for (Backup b : backupsOrdered) {
                    // Identity comparison works because fullBackup is the element taken from this
                    // same list.
                    if (b == fullBackup) {
                        continue;
                    }
                    logger.info("Merging {}", b);
                    mergeIncrement(entitySource, b, fullBackup, backupsToFilesMap, restoredFiles);
                }
            } catch (IOException e) {
                logger.error(e);
                throw new ExternalAPIException(e);
            } finally {
                // Cleanup runs even when preparation or a merge throws.
                entitySource.cleanupAfterMergeFiles(backupsOrdered, restoredFiles);
            }
            logger.info("Merge completed");
        }
    }

    /**
     * For each disk file of the full backup, finds the corresponding file in the increment and
     * asks the source to merge them; any exception becomes ExternalAPIException.
     */
    private void mergeIncrement(IProtectedEntitySource entitySource, Backup incBackup, Backup fullBackup, Map<String, List<BackupFile>> backupsToFilesMap, Map<String, String> restoredFiles) {
        try {
            List<BackupFile> fullBackupFiles = backupsToFilesMap.get(fullBackup.getGuid());
            List<BackupFile> incBackupFiles = backupsToFilesMap.get(incBackup.getGuid());
            for (BackupFile bff : fullBackupFiles) {
                // Only DISK-type files take part in merging.
                if (bff.getFormat().getType() != BackupFileType.DISK) {
                    continue;
                }
                logger.debug("Found target FULL disk: {}", restoredFiles.get(bff.getGuid()));
                BackupFile bfi = BackupUtil.findCorrespondingIncBackupFileForFull(incBackupFiles, bff, task.getProtectedEntity().getType(), incBackup);
                if (bfi != null) {
                    // Excluded disks are skipped even when the increment has a matching file.
                    if (bff.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
                        logger.debug("Skipping excluded disk: {}", restoredFiles.get(bff.getGuid()));
                        continue;
                    }
                    logger.debug("Found source INC. disk: {}", restoredFiles.get(bfi.getGuid()));
                    entitySource.mergeFiles(bff, bfi, restoredFiles);
                } else {
                    // A disk without a delta in this increment is logged and skipped, not treated
                    // as an error.
                    logger.warn("Delta file for {} has not been found in {}", bff, incBackup);
                }
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Extracts each restored file relative to the filesystem root, honoring the task's overwrite
     * flag; returns false on the first failure, true otherwise.
     */
    private boolean extract(Map<String, BackupFile> restoredFiles) {
        logger.info("Extracting restored backup files...");
        // The stream is lazy and findFirst short-circuits, so extraction stops at the first file
        // that fails.
        Optional<Boolean> anyError = restoredFiles.values().stream()
                .map(bf -> ArchivizationUtil.extract(bf, new File("/"), task.isOverwrite())).
                filter(res -> res.equals(false)).findFirst();

        if (anyError.isPresent()) {
            return false;
        }

        // Archives are deleted only when all extracted; quiet deletion ignores files that cannot
        // be removed.
        restoredFiles.keySet().forEach(f -> {
            FileUtils.deleteQuietly(new File(f));
        });
        return true;
    }


    /**
     * Moves each file to restorePath/fileName, e.g. /tmp/r/disk.vmdk to /restore/disk.vmdk, and
     * re-keys the map to the new path. An IOException stops the loop, leaving earlier files moved
     * and re-keyed, and returns false.
     */
    private boolean moveFilesDirectlyToRestorePath(Map<String, BackupFile> restoredFiles, String restorePath) {
        try {
            // iterate over a copy, the map is re-keyed inside the loop
            for (String f : new ArrayList<>(restoredFiles.keySet())) {
                String fileName = new File(f).getName();
                Path destination = Paths.get(restorePath, fileName);
                FileUtil.moveFileAndRemoveEmptyDir(Paths.get(f), destination, task.isOverwrite(), true, 2);
                // Read before removal so the same BackupFile is stored under the destination key.
                BackupFile bf = restoredFiles.get(f);
                restoredFiles.remove(f);
                restoredFiles.put(destination.toString(), bf);
            }
            return true;
        } catch (IOException e) {
            logger.warn(String.format("Unable to move files to %s, %s", restorePath, e.getMessage()));
        }
        return false;
    }

    /**
     * Verifies local metadata of the task's backup destination with the production verifier; a
     * failure throws LocalMetadataVerificationException.
     */
    private void verifyLocalMetadata() throws LocalMetadataVerificationException {

        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(task.getBackupDestination());
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public String getName() {
        return "restore backup";
    }

    @Override
    public String toString() {
        // Yields e.g. "[<task guid>] restore backup".
        return "[" + task.getGuid() + "] " + getName();
    }
}

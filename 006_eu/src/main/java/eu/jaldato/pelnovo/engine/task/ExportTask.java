/*
 * Runs one export task end to end. It loads the backup and protected entity, resolves an
 * ExportTaskSource, optionally tests the backup destination, and syncs disk and NIC data. It then
 * settles on FULL or INCREMENTAL and exports through an ExportStrategy, records the resulting
 * backup files and totals, possibly relabels the backup as SYNTHETIC, and runs OS agent retention.
 * The task field and the backupType field are both rewritten during run(), and later steps read
 * the updated values. For example, isSyntheticPossible and exportBackup's strategy see the type
 * chosen by validateBackupType. Whatever the outcome, the finally block of run() finalizes the
 * provider and releases the source's resources.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupException;
import eu.jaldato.pelnovo.engine.exception.NotFoundException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.DummyConnectivityProgressMonitor;
import eu.jaldato.pelnovo.engine.os.provider.configuration.OsSecondaryBackupDestinationRouter;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProvider;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Diagnostics;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.task.ExportTaskSource;
import eu.jaldato.pelnovo.engine.task.command.ExportTaskCommandExecutor;
import eu.jaldato.pelnovo.engine.task.command.ExportTaskPrePostCommandExecutorFactory;
import eu.jaldato.pelnovo.engine.task.exception.BackupProviderInstantiationException;
import eu.jaldato.pelnovo.engine.task.export.strategy.ExportStrategy;
import eu.jaldato.pelnovo.engine.task.fileexistscheck.withretries.FileExistsCheckWithRetries;
import eu.jaldato.pelnovo.engine.util.ArchivizationUtil;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.BackupUtil;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportTask implements ITask {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Shared by every ExportTask in the JVM; once diagnoseException sets it, later "Too many open
     * files" failures skip the open-files listing.
     */
    private static final AtomicBoolean wasLsofPrinted = new AtomicBoolean(false);

    private final IBackupProvider backupProvider;
    /**
     * Not final because validateBackupType replaces it with the instance returned by the
     * repository after the type update.
     */
    private Task task;
    /**
     * Starts as the task's requested type; pickApplicableBackupType reads it and
     * validateBackupType overwrites it before the ExportStrategy is built.
     */
    private BackupType backupType;
    private final RepositoryRegistry repository;
    private final ToggleClient toggleClient;
    private final ExportTaskSourceResolver sourceResolver;
    /**
     * Assigned inside run() and read again in its finally block, so it stays null when the task
     * fails before the source is resolved.
     */
    private ExportTaskSource source;

    /**
     * Uses the legacy source resolver; the public of(task, provider) factory ends up here.
     */
    ExportTask(Task task, IBackupProvider backupProvider, RepositoryRegistry repository, ToggleClient toggleClient) {
        this(task, backupProvider, repository, toggleClient, ExportTaskSourceResolver.asLegacy());
    }

    /**
     * The backup type is captured from the task at construction, so the requested type is what
     * pickApplicableBackupType starts from.
     */
    ExportTask(Task task, IBackupProvider backupProvider, RepositoryRegistry repository, ToggleClient toggleClient,
            ExportTaskSourceResolver sourceResolver) {
        this.task = task;
        this.backupProvider = backupProvider;
        this.backupType = task.getBackupType();
        this.repository = repository;
        this.toggleClient = toggleClient;
        this.sourceResolver = sourceResolver;
    }

    @Override
    public void run() {
        // Starts empty so the failure path can always pass it to removeBackupFilesByPaths, even
        // when export never produced files.
        List<BackupFile> exportedFiles = new LinkedList<>();
        // Stays null if loading fails, which the finally block checks before asking the source to
        // release entity resources.
        ProtectedEntity entity = null;
        try {
            startTask(task);
            Backup backup = repository.backup().get(task.getBackup().getGuid());
            entity = repository.protectedEntity().get(task.getProtectedEntity());
            // processCleanUpParameter always throws NotFoundException, so a missing entity ends in
            // the catch block with state FAILED; source is still null, so no source cleanup runs.
            if (!entity.isPresent()) {
                processCleanUpParameter(entity);
                return;
            }
            source = sourceResolver.resolve(entity, task);
            // A resolver that cannot map this entity and task to a source returns null, which
            // fails the task here.
            if (source == null) {
                throw new IllegalArgumentException("Task has no source provider information");
            }
            // Checked only after source resolution; the same guard is repeated in
            // initializeBackupFiles.
            if (backupProvider == null) {
                throw new BackupProviderInstantiationException(String.format("Backup destination with provided guid [%s] is not instantiated", task.getBackupDestination().getGuid()));
            }
            // Some sources have no host, so a placeholder text is logged instead of null.
            LOGGER.info("Starting export of: {} from {} ({})...", entity, source.getHost() != null ? source.getHost() : "Host is not applicable" , source.getTypeName());
            runBackupDestinationConnectivityTestIfEnabled(entity);
            source.setExportSourceForTask(task);
            // The snapshot time is stamped and persisted before syncing and export, and backup is
            // replaced by the stored copy the repository returns.
            backup.setSnapshotTime(Registry.time().nowOffsetDateTime());
            backup = repository.backup().update(backup);
            syncDataBeforeExport(source, entity);
            // Checkpoint between the sync and the export, so a task stopped during the sync does
            // not start exporting.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            Backup parentBackup = source.getParentBackup(backup);
            // Agent entities wrap the export in PRE and POST backup destination scripts. isFailed
            // records whether the export threw, so the POST script always runs in finally with the
            // right failure flag and the original exception is rethrown unchanged.
            if (entity.getType().isAgents()) {
                boolean isFailed = false;
                BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(entity, backupProvider, task);
                try {
                    runPreBackupDestinationScriptIfNecessary(prePostCmdExecutor);
                    exportedFiles = exportBackup(source, entity, backup, parentBackup);
                } catch (Throwable e) {
                    isFailed = true;
                    throw e;
                } finally {
                    runPostBackupDestinationScriptIfNecessary(isFailed, prePostCmdExecutor);
                }
            } else {
                exportedFiles = exportBackup(source, entity, backup, parentBackup);
            }
            // Transfer rate uses the sizes reported by the strategy, summed. For example, files of
            // 100 and 250 bytes record 350. This runs before initializeBackupFiles may refresh the
            // sizes from disk.
            repository.task().addTaskTransferRate(task, exportedFiles.stream().mapToLong(BackupFile::getSize).sum(), 0L, true);
            backup = initializeBackupFiles(exportedFiles, backup, source, parentBackup);
            String message;
            // Agent-backed entities get a message with both the size and the effective backup
            // size; the others report only the size.
            if (!ProtectedEntityType.isAgentBackedEntity(entity)) {
                message = generateGeneralExportStatusInfo(backup, entity);
            } else {
                message = generateAgentsExportStatusInfo(backup, entity);
            }
            // Re-listed from the repository so retention sees the records persisted by
            // initializeBackupFiles, not the strategy's in-memory list.
            List<BackupFile> files = repository.backupFile().listBackupFiles(backup.getGuid());
            processAgentsRetention(files, entity);
            finishTask(task, TaskState.FINISHED, message);
        } catch (Throwable e) {
            LOGGER.error("Backup task failed: ", e);
            diagnoseException(e);
            try {
                // Exported files are kept only when the task is already FAILED and has a non-zero
                // retry count. For example, FAILED with retryCount 2 keeps them, while any other
                // state removes them.
                if (!task.getState().equals(TaskState.FAILED) || task.getRetryCount() == 0) {
                    FileUtil.removeBackupFilesByPaths(exportedFiles);
                }
            } catch (APIErrorException ex1) {
                LOGGER.error("Failed to remove backup files: ", ex1);
            } finally {
                finishTask(task, TaskState.FAILED, ExceptionUtil.getMessage(e));
            }
            Registry.diagnostics().registerException(Diagnostics.entry(task.getGuid(), e, "Export task failed"));
        } finally {
            // Runs on success and failure alike; the provider can be null because the constructor
            // accepts it unchecked.
            if (backupProvider != null) {
                backupProvider.finalizeForTask(task);

            }
            // Connections are closed whenever a source was resolved, but entity resources are
            // released only when the entity was also loaded.
            if (source != null) {
                if (entity != null) {
                    source.removeAllocatedResourcesAfterTask(entity);
                }
                source.closeConnections();
            }
        }
    }

    /**
     * Disks are always synced; NICs only when the network-sync router's toggle says so.
     */
    private void syncDataBeforeExport(ExportTaskSource source, ProtectedEntity entity) {
        source.syncDisks(entity);
        if (ExportTaskNetworkSyncRouter.create().createByToggle()){
            source.syncNics(entity);
        }
    }

    /**
     * Runs the PRE script only for the first task of a workflow execution. The cache entry added
     * afterwards makes later tasks of the same execution skip it.
     */
    private void runPreBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        if (!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())) {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * POST runs on failure, or when the task's backup rule is empty. It then drops the workflow
     * execution from the cache so a later task of that execution would run PRE again.
     */
    private void runPostBackupDestinationScriptIfNecessary(boolean isFailed, BackupDestinationCmdExecutor prePostCmdExecutor) {
        if (isFailed || task.getBackupRule().isEmpty()) {
            // Hands the failure flag to the executor before POST runs.
            prePostCmdExecutor.changeExceptionCheck(isFailed);
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * Does nothing for excluded destination types. Otherwise it opens access with PRE, tests the
     * connection, and always runs POST in finally, even if PRE or the test throws. It uses its own
     * executor, separate from the export's scripts.
     */
    private void runBackupDestinationConnectivityTestIfEnabled(ProtectedEntity entity) throws IOException {
        if (!isBackupDestinationConnectivityTestEnabledDuringExport()) return;

        BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(entity, backupProvider, task);
        try {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            BackupProviderUtil.testConnection(backupProvider, task, new DummyConnectivityProgressMonitor(100L, task));
        } finally {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
        }
    }

    /**
     * backupProvider is known to be non-null here because run() checks it before calling the
     * connectivity test.
     */
    private boolean isBackupDestinationConnectivityTestEnabledDuringExport() {
        return isBackupDestinationConnectivityTestEnabledDuringExport(backupProvider.getBackupDestination().getType());
    }

    /**
     * Static so the exclusion rule depends only on the type. The six listed destination types skip
     * the test and every other type runs it.
     */
    static boolean isBackupDestinationConnectivityTestEnabledDuringExport(BackupDestinationType backupDestinationType) {
        var excludedBackupDestinationsForConnectivityTest = Set.of(
                BackupDestinationType.DATAPROTECTOR,
                BackupDestinationType.NETWORKER,
                BackupDestinationType.NETBACKUP,
                BackupDestinationType.ISP,
                BackupDestinationType.SWIFT,
                BackupDestinationType.RUBRIK);

        return !excludedBackupDestinationsForConnectivityTest.contains(backupDestinationType);
    }

    /**
     * StringUtils.contains returns false for a null message, so exceptions without a message never
     * trigger the listing. The listing runs lsof for this JVM's own process id.
     */
    private void diagnoseException(Throwable e) {
        if (StringUtils.contains(e.getMessage(), "Too many open files") && !wasLsofPrinted.get()) {
            long pid = ProcessHandle.current().pid();
            FileUtil.lsof(pid);
            wasLsofPrinted.set(true);
        }
    }

    /**
     * Uses backup.getSize(), which initializeBackupFiles set to the sum of the file sizes.
     */
    private String generateGeneralExportStatusInfo(Backup backup, ProtectedEntity entity) {
        String readableSize = NumberUtil.getReadableFileSize(backup.getSize());
        return String.format("Backup of %s: %s (size: %s) exported successfully.", entity.getType().getName(), entity.getName(), readableSize);
    }

    /**
     * Here the summed file size is labelled metadata size, and the effective backup size (null if
     * no file reported one) is shown as backup size.
     */
    private String generateAgentsExportStatusInfo(Backup backup, ProtectedEntity entity) {
        String metadataReadableSize = NumberUtil.getReadableFileSize(backup.getSize());
        String backupReadableSize = NumberUtil.getReadableFileSize(backup.getEffectiveBackupSize());
        return String.format("Backup of %s: %s (metadata size: %s, backup size: %s) exported successfully.",
                entity.getType().getName(), entity.getName(), metadataReadableSize, backupReadableSize);
    }

    /**
     * Always throws; the debug log keeps the entity type and GUID even though the exception
     * message repeats them.
     */
    private void processCleanUpParameter(ProtectedEntity entity) {
        LOGGER.debug("{} with GUID: {} for schedule is not present on hypervisor", entity.getType(), entity.getGuid());
        throw new NotFoundException("Cannot execute export task because entity " + entity.getType() + " with GUID: " + entity.getGuid() + " is not present");
    }

    /**
     * Order matters. The incremental-snapshot flag is computed and persisted first, required
     * parent files are restored, then the backup type is validated and possibly downgraded. Only
     * after that is the strategy created, so it is built for the final type.
     */
    private List<BackupFile> exportBackup(ExportTaskSource source, ProtectedEntity protectedEntity, Backup backup, Backup parentBackup) throws Exception {
        boolean incSnapRequired = source.isIncSnapRequired(protectedEntity);
        updateTaskIncSnapRequired(incSnapRequired);
        source.restoreRequiredFiles(parentBackup, backup, protectedEntity);
        validateBackupType(source, protectedEntity, backup, parentBackup);
        ExportStrategy exportStrategy = ExportStrategy.create(backupType, task);
        return exportStrategy.export(source, protectedEntity, backup, parentBackup, incSnapRequired);
    }

    /**
     * Persists the flag immediately so the stored task agrees with what the strategy receives.
     */
    private void updateTaskIncSnapRequired(boolean incSnapRequired) {
        task.setIncSnapRequired(incSnapRequired);
        repository.task().updateIncSnapRequired(task);
    }

    /**
     * Writes to the repository only when the chosen type differs from the task's current type;
     * task is replaced with the repository's returned instance.
     */
    private void validateBackupType(ExportTaskSource source, ProtectedEntity protectedEntity, Backup backup, Backup parentBackup) {
        backupType = pickApplicableBackupType(source, protectedEntity, backup, parentBackup);
        if (!backupType.equals(task.getBackupType())) {
            task.setBackupType(backupType);
            task = repository.task().updateBackupType(task, backupType);
        }
    }

    /**
     * A requested FULL stays FULL without checks. Any other requested type becomes INCREMENTAL
     * only when the source supports incremental export for this backup and a strategy built for
     * the current type confirms it. Otherwise it falls back to FULL. For example, a requested
     * SYNTHETIC with no usable incremental path returns FULL.
     */
    private BackupType pickApplicableBackupType(ExportTaskSource source, ProtectedEntity protectedEntity, Backup backup, Backup parentBackup) {
        if (backupType == BackupType.FULL) {
            return BackupType.FULL;
        }
        if (source.isIncrementalExportSupported(backup) && ExportStrategy.create(backupType, task).isIncrementalExportPossible(source, protectedEntity, backup, parentBackup)) {
            return BackupType.INCREMENTAL;
        }
        LOGGER.warn("Incremental backup for {} is not available at this time.", source.getTypeName());
        return BackupType.FULL;
    }

    /**
     * Returns false unless the task is INCREMENTAL and the current destination is a synthetic
     * type. Beyond that point every failed precondition except a missing parent throws
     * SyntheticBackupException. Because this is called from initializeBackupFiles inside run's try
     * block, such an exception fails the whole task after the export already ran.
     */
    private boolean isSyntheticPossible(Backup backup, ExportTaskSource source, Backup parentBackup) throws SyntheticBackupException, IOException {
        if (task.getBackupType() == BackupType.INCREMENTAL && validateBackupDestination(task.getBackupDestination().getGuid())){
            // Sources whose type name matches the AFS or FILE_SYSTEM storage provider descriptions
            // are rejected outright.
            List<String> types = Arrays.asList(StorageProviderType.AFS.getDescription(),StorageProviderType.FILE_SYSTEM.getDescription());
            if (types.contains(source.getTypeName())) {
                throw new SyntheticBackupException("Synthetic Backup is not possible for StorageProviders: File System and Nutanix Files");
            }
            // Checks the field set by validateBackupType, not the task's type read above.
            if (backupType == BackupType.FULL) {
                return false;
            }
            if (Objects.isNull(parentBackup)) {
                LOGGER.warn("No previous backup exists. Synthetic is not possible");
                return false;
            }
            // Only the parent's first PRIMARY location is considered; a parent without one leads
            // to the exception in the else branch.
            Optional<BackupLocation> primaryBackupLocation = parentBackup.getBackupLocations().stream().filter(location -> location.getRoleType() == BackupDestinationRoleType.PRIMARY).findFirst();
            if (!primaryBackupLocation.isEmpty() && validateBackupDestination(primaryBackupLocation.get().getBackupDestination().getGuid())) {
                checkIfParentBackupFilesExists(parentBackup);
                // Both the new backup and its parent must need merging, and the source must allow
                // synthetic backups; otherwise this throws rather than returning false.
                if (source.isMergeRequired(Arrays.asList(backup,parentBackup)) && source.isSyntheticPossible()) {
                    LOGGER.info("Synthetic backup is possible.");
                    return true;
                } else {
                    throw new SyntheticBackupException("This export strategy doesn't support Synthetic backups");
                }
            } else {
                throw new SyntheticBackupException("Previous backup is not stored on Synthetic File System. Synthetic is not possible");
            }
        } else {
            return false;
        }
    }

    /**
     * Loads the destination, lets isSecondaryBackupDestinationSupported veto it by throwing, and
     * reports whether its type is a synthetic destination type.
     */
    private boolean validateBackupDestination(String bdGuid) throws SyntheticBackupException {
        BackupDestination bd = repository.backupDestination().get(bdGuid);
        isSecondaryBackupDestinationSupported(bd);
        return BackupDestinationType.isSyntheticBackupDestinationType(bd.getType());
    }

    /**
     * Throws only when all four conditions hold: the destination is SYNTHETICDDBOOST, some
     * VmBackupRule has a destination count other than one, the task has a hypervisor, and that
     * hypervisor is HYPERV. With no VmBackupRule at all, allMatch is true and it returns early.
     */
    private void isSecondaryBackupDestinationSupported(BackupDestination bd) throws SyntheticBackupException {
        if (BackupDestinationType.SYNTHETICDDBOOST != bd.getType()) {
            return;
        }
        if (task.getRules().stream()
                .filter(VmBackupRule.class::isInstance)
                .allMatch(r -> ((VmBackupRule) r).getRuleBackupDestinations().size() == 1)) {
            return;
        }
        if (task.getHypervisor() == null) {
            return;
        }
        Hypervisor hypervisor = repository.hypervisor().getFromTask(task);
        if (HypervisorType.HYPERV != hypervisor.getType()) {
            return;
        }
        throw new SyntheticBackupException(String.format(
                "Backup to secondary backup destinations is not supported for the combination: %s and %s",
                bd.getType().getDescription(), hypervisor.getType().getLabel()));
    }

    /**
     * Finds the parent's first PRIMARY location on a synthetic destination and returns without
     * checking when there is none. Otherwise it checks each parent file through a
     * FileSystemBackupProvider for that destination. The pre and post commands are built for the
     * current provider's destination.
     */
    private void checkIfParentBackupFilesExists(Backup parentBackup) throws SyntheticBackupException, IOException {
        List<BackupFile> files = repository.backupFile().listBackupFiles(parentBackup.getGuid());
        // Destinations are indexed by NameAndGuid because a BackupLocation refers to its
        // destination by that value.
        Map<NameAndGuid, BackupDestination> backupDestinationMap = repository.backupDestination()
                .list().stream()
                .collect(Collectors.toMap(BackupDestination::getNameAndGuid, Function.identity()));

        Optional<FileSystemBackupProvider> fileSystemBackupProvider = parentBackup.getBackupLocations().stream()
                .filter(location -> filterLocations(backupDestinationMap, location))
                .map(location -> new FileSystemBackupProvider(location.getBackupDestination().getGuid()))
                .findFirst();

        if (fileSystemBackupProvider.isEmpty()) {
            return;
        }
        // TODO connection must be established by synthetic or primary bd?
        BackupDestination backupDestination = backupProvider.getBackupDestination();
        ExportTaskCommandExecutor commandExecutor = ExportTaskPrePostCommandExecutorFactory.create(backupDestination.getType(),
                CommandExecutorFactory.create(task, backupDestination));
        // PRE runs once before the loop, and POST runs in finally so it follows even when a file
        // check throws.
        commandExecutor.executePre();
        try {
            for (BackupFile backupFile : files) {
                FileExistsCheckWithRetries.toProd(task, backupFile, fileSystemBackupProvider.get())
                        .assertFileExists();
            }
        } finally {
            commandExecutor.executePost();
        }
    }

    /**
     * Matches a location that is PRIMARY and whose destination, looked up in the map, has a
     * synthetic type.
     */
    private boolean filterLocations(Map<NameAndGuid, BackupDestination> backupDestinationMap, BackupLocation location) {
        return location.getRoleType() == BackupDestinationRoleType.PRIMARY &&
                BackupDestinationType.isSyntheticBackupDestinationType(
                        backupDestinationMap.get(location.getBackupDestination()).getType());
    }

    /**
     * The total size always sums every file. The effective size and object count stay null unless
     * at least one file reports a value, and then only the non-null values are summed. For
     * example, effective sizes null, 40 and 60 give 100, while all null gives null.
     */
    private Backup initializeBackupFiles (List<BackupFile> files, Backup backup, ExportTaskSource source, Backup parentBackup) throws Exception  {
        if (backupProvider == null) {
            throw new BackupProviderInstantiationException(String.format("Backup destination with provided guid [%s] is not instantiated", task.getBackupDestination().getGuid()));
        }
        long totalSize = 0;
        Long effectiveBackupSize = null;
        Long effectiveBackupObjectsCount = null;
        List<BackupFile> initializedFiles = new ArrayList<>();
        for (BackupFile backupFile : files) {
            totalSize += prepareBackupFile(backup, initializedFiles, backupFile);
            if (backupFile.getEffectiveSuccessfulObjects() != null) {
                effectiveBackupObjectsCount = (effectiveBackupObjectsCount != null ? effectiveBackupObjectsCount : 0L) + backupFile.getEffectiveSuccessfulObjects();
            }
            if (backupFile.getEffectiveBackupSize() != null) {
                effectiveBackupSize = (effectiveBackupSize != null ? effectiveBackupSize : 0L) + backupFile.getEffectiveBackupSize();
            }
        }
        // The totals are set on a freshly loaded copy of the backup rather than on the instance
        // passed in.
        backup = repository.backup().get(backup.getGuid());
        backup.setSize(totalSize);
        backup.setFileCount(files.size());
        backup.setEffectiveBackupSize(effectiveBackupSize);
        backup.setEffectiveBackupObjectsCount(effectiveBackupObjectsCount);
        // Runs after the files are created or updated, so it receives the persisted BackupFile
        // instances.
        prepareFileSystems(backup, source, initializedFiles);
        // Both the backup record and the task are switched to SYNTHETIC through the repository.
        if (isSyntheticPossible(backup, source, parentBackup)) {
            LOGGER.info("Updating backup type to Synthetic.");
            repository.backup().setBackupType(backup.getGuid(), BackupType.SYNTHETIC);
            repository.task().updateBackupType(task, BackupType.SYNTHETIC);
        }
        return repository.backup().update(backup);
    }
    
    /**
     * A merge-required INCREMENTAL backup copies its file system info from the parent. Any other
     * backup scans file systems only when the task enables scanning.
     */
    private void prepareFileSystems(Backup backup, ExportTaskSource source, List<BackupFile> initializedFiles) throws IOException {
        if (source.isMergeRequired(Collections.singletonList(backup)) && backup.getType() == BackupType.INCREMENTAL) {
            ProtectedEntityUtil.copyFileSystemInfoFromParent(backup, initializedFiles);
        } else {
            getLogger().debug("Scanning file system enabled: {}", task.isScanFileSystem());
            if (task.isScanFileSystem()) {
                ProtectedEntityUtil.collectAndCreateFileSystems(backup, initializedFiles, task);
            }
        }
    }

    /**
     * Links the file to the backup and refreshes its size. Encryption is set to the provider's
     * variant when the destination has encryption enabled, else 0. It sets the parent file and
     * detects compression only for APP entities. A file with a GUID is updated; one without is
     * created, and the created record replaces it in initializedFiles.
     */
    private long prepareBackupFile(Backup backup, List<BackupFile> initializedFiles, BackupFile backupFile) throws IOException {
        backupFile.setBackup(backup.getNameAndGuid());
        long fileSize = getFileSize(backupFile);
        backupFile.setEncryption(backupProvider.getBackupDestination().isEncryptionEnabled() ? backupProvider.getEncryptionVariant() : 0);
        setParentBackupFile(backup, backupFile);
        if (task.getProtectedEntity().getType() == ProtectedEntityType.APP) {
            setCompressionType(backupFile);
        }
        if (backupFile.getGuid() != null) {
            repository.backupFile().update(backupFile);
            initializedFiles.add(backupFile);
        } else {
            initializedFiles.add(repository.backupFile().create(backupFile, backupProvider));
        }
        return fileSize;
    }

    /**
     * The NIO_MIGRATION toggle picks between two implementations of the same rule. If the file
     * exists on disk, its size is read and stored on the record; otherwise the recorded size is
     * returned. For example, a missing path with a recorded 512 returns 512.
     */
    private long getFileSize(BackupFile backupFile) throws IOException {
        return toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ? newGetFileSize(backupFile) : oldGetFileSize(backupFile);
    }

    private long newGetFileSize(BackupFile backupFile) throws IOException {
        // The path is resolved through the registry's FileSystem rather than the default one.
        Path path = Registry.fileSystem().getPath(backupFile.getPath());
        long fileSize;
        if (Files.exists(path)) {
            fileSize = Files.size(path);
            backupFile.setSize(fileSize);
        } else {
            fileSize = backupFile.getSize();
        }
        return fileSize;
    }

    /**
     * Uses java.io.File, whose length() is read only after exists() confirms the file.
     */
    private long oldGetFileSize(BackupFile backupFile) {
        File file = new File(backupFile.getPath());
        long fileSize;
        if (file.exists()) {
            fileSize = file.length();
            backupFile.setSize(fileSize);
        } else {
            fileSize = backupFile.getSize();
        }
        return fileSize;
    }

    private void setCompressionType(BackupFile backupFile) {
        ArchivizationUtil.recognizeCompressionType(backupFile);
    }

    /**
     * Applies only to INCREMENTAL backups with a parent. The parent's files are listed again on
     * every call, matched by disk for the entity type, and the link is left unset when no match
     * exists.
     */
    private void setParentBackupFile(Backup backup, BackupFile backupFile) {
        if (backup.getType() == BackupType.INCREMENTAL && backup.getParentBackup() != null) {
            String parentBackupGuid = backup.getParentBackup().getGuid();
            List<BackupFile> parentFiles = repository.backupFile().listBackupFiles(parentBackupGuid);
            BackupFile parentBf = BackupUtil.findCorrespondingBackupFileByDisk(parentFiles, backupFile, task.getProtectedEntity().getType());
            if (parentBf != null)
                backupFile.setParentBackupFile(parentBf.getNameAndGuid());
        }
    }

    /**
     * Runs only for OS-type entities and only when the OS retention toggle allows it for
     * ExportTask; it receives the persisted file list from run().
     */
    private void processAgentsRetention(List<BackupFile> files, ProtectedEntity protectedEntity) {
        if (ProtectedEntityType.isOSType(protectedEntity) &&
                OsSecondaryBackupDestinationRouter.create().shouldRunOsRetentionByToggle(ExportTask.class)) {
            LOGGER.info("OSAgent retention started");
            prepareOSRetentionTask(files, protectedEntity);
            LOGGER.info("OSAgent retention ended");
        }
    }

    /**
     * The cast to OSProtectedEntity relies on processAgentsRetention's isOSType check; the agent
     * is reloaded by GUID so the provider gets the stored record.
     */
    private void prepareOSRetentionTask(List<BackupFile> files, ProtectedEntity protectedEntity) {
        OSAgent osAgent = repository.os().agent().get(task.getOSAgent().getGuid());
        OSProvider osProvider = OSProviderFactory.create(osAgent, task);
        osProvider.processRetention((OSProtectedEntity) protectedEntity, files);
    }


    /**
     * Wires in the registry's repository and feature toggle client and falls back to the legacy
     * source resolver.
     */
    public static ExportTask of(Task task, IBackupProvider backupProvider) {
        return new ExportTask(task, backupProvider, Registry.repo(), Registry.featureToggleClient());
    }

    static class ExportTaskApi {
    }

    /**
     * Same wiring as the other factory, but with a caller-supplied resolver for the source lookup.
     */
    public static ExportTask of(Task task, IBackupProvider backupProvider, ExportTaskSourceResolver sourceResolver) {
        return new ExportTask(task, backupProvider, Registry.repo(), Registry.featureToggleClient(), sourceResolver);
    }
    @Override
    public String getName() {
        return "export";
    }

    /**
     * Formats as the task GUID in brackets followed by the fixed name "export".
     */
    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }

}

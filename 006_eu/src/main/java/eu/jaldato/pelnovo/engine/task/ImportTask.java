/*
 * Imports a protected entity's backup data into a target platform and records the outcome on the
 * task. run() first picks direct or file-based import and verifies local metadata, then starts the
 * task and validates the import target. It then imports each backup in turn, full or incremental,
 * syncs the resulting inventory and updates progress. For agent entities, when the toggle is on,
 * each import sits between pre and post backup-destination scripts, tracked per workflow execution
 * in a shared cache. On success it sets up networks, records transfer time, may power on the
 * entity and finishes the task. On any failure it reports diagnostics, runs the target's failure
 * hook and marks the task FAILED, and cleanup runs in every case.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.datatransfer.restore.DirectImportPolicy;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Diagnostics;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.task.overwrite.DuplicatedVmNameWarning;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.TaskTimeStats;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImportTask implements ITask {

    private final Logger logger = LogManager.getLogger();

    /**
     * Not final because the failure path replaces it with the task returned by finishTask.
     */
    private Task task;
    private final LocalMetadataVerifier backupDestinationMetadata;
    private final ToggleClient toggleClient;
    private final RepositoryRegistry repository;

    /**
     * The metadata verifier comes in as an argument, while create() supplies the production
     * verifier; the toggle client and repository always come from the global Registry.
     */
    ImportTask(Task task, LocalMetadataVerifier backupDestinationMetadata) {
        this.task = task;
        this.backupDestinationMetadata = backupDestinationMetadata;
        toggleClient = Registry.featureToggleClient();
        repository = Registry.repo();
    }

    public static ImportTask create(Task task) {
        return new ImportTask(task, LocalMetadataVerifier.createProd());
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        IProtectedEntitySource<ProtectedEntity> importTarget = null;
        ProtectedEntity entity = null;
        // Declared before the try so the finally block can read it. It stays false if an exception
        // occurs before the policy is evaluated, so the restore directory is still removed in that
        // case.
        boolean directImport = false;

        try {
            entity = task.getWorkflowExecution().getProtectedEntity();
            DirectImportPolicy directImportPolicy = new DirectImportPolicy(task, entity, toggleClient);
            directImport = directImportPolicy.shouldUseDirectImport();
            // Runs before startTask and before the import target exists, so a verification failure
            // goes to the catch with importTarget null and skips onImportFailed.
            verifyLocalMetadata();

            startTask(task);

            importTarget = getAndValidateImportTarget(entity);
            // Direct import uses only the task's own backup. File-based import may use the whole
            // chain from getBackups.
            List<Backup> backups = directImport ? List.of(repository.backup().get(task.getBackup().getGuid()))
                : getBackups(entity);
            // Imports run in the reverse of the repository's list order. The element that ends up
            // first is the one whose version is checked below.
            Collections.reverse(backups);
            // distinct() drops TaskFiles entries that are equal to each other, so each restored
            // file is resolved once. Direct import works without restored files.
            List<RestoredBackupFile> restoredFiles = directImport ? List.of() : task.getTaskFiles().stream()
                .distinct()
                .map(this::toRestoredBackupFile)
                .collect(Collectors.toList());

            // Overwrite mode lets the target replace the existing entity. Otherwise the import
            // goes ahead and only a warning is set when a VM with the same name already exists.
            if(task.isOverwrite()) {
                importTarget.overwrite(task);
            } else {
                DuplicatedVmNameWarning.setWarningIfVmWithSameNameAlreadyExists(importTarget, task);
            }

            // In direct mode the monitor is null and is passed through to importInstance as is.
            // Every use of it in this method is guarded by !directImport.
            FileSystemProgressMonitor progressMonitor = directImport ? null : prepareProgressMonitor(restoredFiles);
            if (!directImport) {
                progressMonitor.setPerformanceMonitor(new DataWriterPerformanceMonitor());
            }
            long sizeProcessed = 0;

            long transferOperationStart = System.currentTimeMillis();
            // Only the first backup's version is checked. An empty list skips both this check and
            // the loop, and the task still finishes.
            if (CollectionUtils.isNotEmpty(backups)) {
                importTarget.checkIfVersionSupported(backups.get(0), entity);
            }
            for (Backup backup : backups) {
                // Empty when no restored file belongs to this backup, which is always the case in
                // direct mode.
                List<RestoredBackupFile> restoredFilesForBackup = fetchFilesForBackup(backup, restoredFiles);

                // Adds one empty transfer-rate entry to the task per imported backup.
                repository.task().addEmptyTaskTransferRate(task, task.getOperationType(), false);
                InstanceScopedInventory instanceInventory;
                if (entity.getType().isAgents() && toggleClient.get(FeatureToggleDefinitions.AGENTS_PRE_POST_SCRIPTS).isEnabled()) {
                    boolean isFailed = false;
                    BackupDestinationRoleType bdRoleType;
                    // Converts the OS task's role type to a BackupDestinationRoleType by enum
                    // name; valueOf throws IllegalArgumentException if no constant has that name.
                    // Non-OS agent entities always use PRIMARY.
                    if (entity.getType().isOS()) {
                        bdRoleType = BackupDestinationRoleType.valueOf(task.getOsTaskOptions().getRoleType().name());
                    } else {
                        bdRoleType = BackupDestinationRoleType.PRIMARY;
                    }

                    // Picks a location of this backup with the chosen role. orElseThrow throws
                    // NoSuchElementException when none exists, which fails the whole import.
                    String bdGuid = backup.getBackupLocations().stream()
                                    .filter(bl -> bl.getRoleType() == bdRoleType)
                                    .findAny().orElseThrow()
                                    .getBackupDestination()
                                    .getGuid();

                    // The provider for that destination GUID is what the pre/post command executor
                    // runs against.
                    final BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
                    final IBackupProvider backupProvider = backupProviderFactory.getActualInstance(bdGuid);
                    final BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(entity, backupProvider, task);

                    // The flag is set before rethrowing so the finally block runs the post script
                    // in failure mode. The original exception then still reaches the outer catch.
                    try {
                        runPreBackupDestinationScriptIfNecessary(prePostCmdExecutor);
                        instanceInventory = importInstance(backup, importTarget, entity, restoredFilesForBackup, progressMonitor, directImport);
                    } catch (Throwable e) {
                        isFailed = true;
                        throw e;
                    } finally {
                        runPostBackupDestinationScriptIfNecessary(isFailed, prePostCmdExecutor);
                    }
                } else {
                    instanceInventory = importInstance(backup, importTarget, entity, restoredFilesForBackup, progressMonitor, directImport);
                }
                // Sync problems are logged inside the method and never stop the import.
                sendSingleInstanceInventory(instanceInventory, entity);
                // The sum of backup sizes so far is reported against the monitor's total. For
                // example, backups of 100 and 50 report 100, then 150.
                sizeProcessed += backup.getSize();
                // Checked after each backup, so a cancellation takes effect between backups, not
                // during one.
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                if (!directImport) {
                    repository.task().updateProgress(task, sizeProcessed, progressMonitor.getTotalSize());
                }
            }

            if (CollectionUtils.isNotEmpty(task.getRestoredNetworks())){
                importTarget.setupNetworks();
            }
            long transferOperationEnd = System.currentTimeMillis();
            // The measured span starts before the version check and ends after network setup.
            repository.task().updateTransferTimeInfo(task.getGuid(), transferOperationStart, transferOperationEnd);
            importTarget.onImportCompleted();

            // Generating time statistics
            TaskTimeStats timeStats = TaskUtil.generateTimeStats(startTime, backups, entity, task, "imported");

            // Perform power on after restore
            if (task.isPowerOnAfterRestore() && importTarget.isProtectedEntityPowerOnSupported()) {
                // Runs only when the task asks for it and the target supports power-on.
                ProtectedEntityUtil.performPowerOn(importTarget, entity, task);
            }

            // Runs only if every earlier step succeeded; any throw goes to the catch.
            finishTask(task, TaskState.FINISHED, timeStats.getTaskTimeInfoMessage(), timeStats.getTaskDurationTime());

        } catch (Throwable e) {
            // Catches Throwable so errors as well as exceptions get diagnostics and a FAILED
            // state.
            Registry.diagnostics().registerException(Diagnostics.entry(task.getGuid(), e, "Import task failed"));
            try {
                if(importTarget != null) {
                    importTarget.onImportFailed();
                }
            } catch (Exception e2) {
                // After a failed cleanup it returns at once, but the inner finally still marks the
                // task FAILED and the outer finally still runs.
                logger.error("Failed to clean up after import failure: ", e2);
                return;
            } finally {
                task = finishTask(task, TaskState.FAILED, e, "Import failed: ");
            }
        } finally {
            // Only file-based import restores files to a local path, so only then is that
            // directory removed.
            if (!directImport) {
                FilesystemUtil.removeDirectory(task.getRestorePath());
            }
            // Resources are released only when both the entity and the target were obtained.
            if(importTarget != null && entity != null) {
                importTarget.removeAllocatedResourcesAfterTask(entity);
                importTarget.closeConnections();
            }
        }
    }

    /**
     * Picks the inventory sync implementation by hypervisor manager type and then tags the
     * restored name with the VM UUID. Any exception, including a failed hypervisor lookup, is
     * logged as a warning instead of failing the import.
     */
    private void sendSingleInstanceInventory(InstanceScopedInventory instanceInventory, ProtectedEntity entity) {
        try {
            String hvGuid = fetchHvGuid(entity, instanceInventory);
            VmImportContext context = new VmImportContext(task.getHypervisorManager(),
                                                          task.getAuthenticationDomain(),
                                                          task.getProject(),
                                                          hvGuid,
                                                          task.getRestoreClusterId(),
                                                          task.getGuid());
            VmImportInventorySyncRouter.create().choose(task.getHypervisorManagerType()).sync(instanceInventory, context);
            addVmUuidToDetails(instanceInventory);
        } catch (Exception ex) {
            logger.warn("Could not synchronize imported Virtual Machine.", ex);
        }
    }

    /**
     * For a cross Virtuozzo/OpenStack import, it looks up the hypervisor by the imported VM's host
     * under the task's manager. Optional.get() throws if no hypervisor matches. Otherwise it uses
     * the task's hypervisor, or an empty string when there is none.
     */
    private String fetchHvGuid(ProtectedEntity entity, InstanceScopedInventory instanceInventory) {
        if (isCrossVirtuozzoAndOpenstackTask(entity, task.getHypervisorManagerType())) {
            return repository.hypervisor().get(
                instanceInventory.getVirtualMachine().getHypervisor().getHost(),
                task.getHypervisorManager().getGuid()
            ).get().getGuid();
        } else {
            return task.getHypervisor() != null ? task.getHypervisor().getGuid() : "";
        }
    }

    /**
     * The endsWith check adds the suffix once, even though this runs after every backup in the
     * loop. For example, "web" with external id abc becomes "web (UUID: abc)" and stays that way.
     * A null name becomes "null (UUID: abc)" through String.valueOf.
     */
    private void addVmUuidToDetails(InstanceScopedInventory instanceInventory) {
        if (instanceInventory != null && instanceInventory.getVirtualMachine() != null) {
            String restoredPeName = String.valueOf(task.getRestoredPeName());
            String uuidSuffix = String.format(" (UUID: %s)", instanceInventory.getVirtualMachine().getExternalId());
            if (!restoredPeName.endsWith(uuidSuffix)) {
                task.setRestoredPeName(restoredPeName + uuidSuffix);
            }
        }
    }

    /**
     * Matches files to the backup by GUID.
     */
    private List<RestoredBackupFile> fetchFilesForBackup(Backup backup, List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(rbf -> rbf.getBackupFile().getBackup().getGuid().equals(backup.getGuid()))
                .collect(Collectors.toList());
    }

    /**
     * Direct import always uses importFull with properties built from the task. File-based import
     * uses importIncremental when isImportIncrementalPossible allows it.
     */
    private InstanceScopedInventory importInstance(Backup backup, IProtectedEntitySource<ProtectedEntity> importTarget, ProtectedEntity entity, List<RestoredBackupFile> restoredFilesForBackup, FileSystemProgressMonitor progressMonitor, boolean directImport) throws Exception {
        InstanceScopedInventory instanceInventory;
        if (directImport || !isImportIncrementalPossible(backup)) {
            ImportTargetProperties importProperties = createImportTargetProperties(task);
            instanceInventory = importTarget.importFull(entity, backup, importProperties, restoredFilesForBackup, progressMonitor);
        } else {
            instanceInventory = importTarget.importIncremental(entity, backup, restoredFilesForBackup, progressMonitor);
        }
        return instanceInventory;
    }

    /**
     * INCREMENTAL always allows incremental and FULL never does. Any other type is imported
     * incrementally unless the task's backup destination is a synthetic type.
     */
    private boolean isImportIncrementalPossible(Backup backup) {
        if (backup.getType() == BackupType.INCREMENTAL) {
            return true;
        } else if (backup.getType() == BackupType.FULL) {
            return false;
        } else {
            return !isSyntheticBackupStoredOnSyntheticBackupDestination();
        }
    }

    /**
     * Reloads the destination from the repository by the GUID on the task's backup location, not
     * on the backup being imported.
     */
    private boolean isSyntheticBackupStoredOnSyntheticBackupDestination() {
        BackupDestination backupDestination = repository.backupDestination()
                .get(task.getBackupLocation().getBackupDestination().getGuid());
        return BackupDestinationType.isSyntheticBackupDestinationType(backupDestination.getType());
    }

    /**
     * Returns the whole chain under the task's backup as root only for non-synthetic destinations
     * and non-cloud entities. Otherwise it returns just the task's single backup.
     */
    private List<Backup> getBackups(ProtectedEntity entity) {
        BackupDestination backupDestination = repository.backupDestination()
                .get(task.getBackupLocation().getBackupDestination().getGuid());
        if (!BackupDestinationType.isSyntheticBackupDestinationType(backupDestination.getType()) && !ProtectedEntityType.isCloudType(entity)) {
            return repository.backup().listBackupsForRoot(task.getBackup().getGuid());
        } else {
            return List.of(repository.backup().get(task.getBackup().getGuid()));
        }
    }

    /**
     * The monitor's total size comes from these backup files, which the progress updates in run()
     * compare against.
     */
    private FileSystemProgressMonitor prepareProgressMonitor(List<RestoredBackupFile> restoredFiles) {
        List<BackupFile> backupFiles = restoredFiles.stream()
                .map(RestoredBackupFile::getBackupFile)
                .collect(Collectors.toList());
        return new FileSystemProgressMonitor(backupFiles, task);
    }

    /**
     * Each backup file is reloaded from the repository by GUID and paired with the path the task
     * restored it to.
     */
    private RestoredBackupFile toRestoredBackupFile(TaskFiles taskFile) {
        BackupFile backupFile = repository.backupFile().get(taskFile.getBackupFile().getGuid());
        String restoredPath = taskFile.getPath();
        return new RestoredBackupFile(backupFile, restoredPath);
    }

    /**
     * The restore host id is what fills targetVirtualProvider.
     */
    private ImportTargetProperties createImportTargetProperties(Task task) {
        return ImportTargetProperties.builder()
                .clusterId(task.getRestoreClusterId())
                .storageId(task.getRestoreStorageId())
                .targetVirtualProvider(task.getRestoreHostId())
                .build();
    }

    /**
     * Three checks, in order. The target must support import. The entity must come from the same
     * platform unless the task is a conversion or a cross Virtuozzo/OpenStack import. A source
     * must be resolvable for the entity, and its type name must equal the target's.
     */
    private <T extends ProtectedEntity> IProtectedEntitySource<T> getAndValidateImportTarget(T protectedEntity) throws NotSupportedException {
        IProtectedEntitySource<T> importTarget = ProtectedEntitySourceFactory.create(task);
        if (!importTarget.isImportSupported()) {
            throw new NotSupportedException(String.format("Import is not supported for %s", importTarget.getTypeName()));
        }
        if (!importTarget.isSourceTheSame(protectedEntity)  &&
            !ConversionCommonValidator.create(task).isConversionTask() &&
            !isCrossVirtuozzoAndOpenstackTask(protectedEntity, task.getHypervisorManagerType())) {
            throw new NotSupportedException(String.format("%s was originally exported from different platform than %s", protectedEntity.getType().getName(), importTarget.getTypeName()));
        }
        IProtectedEntitySource<? extends ProtectedEntity> exportSource =
                ProtectedEntitySourceFactory.create(protectedEntity, task);
        if (exportSource == null) {
            throw new IllegalArgumentException("Task has no HV/HVM/App/Storage information");
        }
        if (!exportSource.getTypeName().equals(importTarget.getTypeName())) {
            throw new NotSupportedException(String.format("%s backup from %s can't be imported to %s", protectedEntity.getType().getName(), exportSource.getTypeName(), importTarget.getTypeName()));
        }
        return importTarget;
    }

    /**
     * True only for a VirtualMachine whose manager type is OpenStack while the task's is
     * Virtuozzo, or the other way round. Any other entity type gives false.
     */
    private boolean isCrossVirtuozzoAndOpenstackTask(ProtectedEntity protectedEntity, HypervisorManagerType taskHvmType) {
        if (protectedEntity instanceof VirtualMachine vm) {
            HypervisorManagerType vmHvmType = vm.getHvmType();
            return (vmHvmType == HypervisorManagerType.OPENSTACK && taskHvmType == HypervisorManagerType.VIRTUOZZO) ||
                   (vmHvmType == HypervisorManagerType.VIRTUOZZO && taskHvmType == HypervisorManagerType.OPENSTACK);
        }

        return false;
    }

    private void verifyLocalMetadata() throws LocalMetadataVerificationException {
        // Verifies the metadata of the task's backup destination. A verification failure throws
        // LocalMetadataVerificationException and fails the task before it starts.
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(task.getBackupDestination());
        backupDestinationMetadata.verify(command);
    }

    /**
     * The PRE command runs once per workflow execution. Later backups in the loop, or later tasks
     * of the same workflow execution, skip it while the cache still holds the entry.
     */
    private void runPreBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        if (!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())) {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * POST runs on failure or when the task has no backup rule. Otherwise the cache entry is kept,
     * so the PRE command is not repeated for the next backup. Removing the entry lets a later run
     * of the same workflow execution run PRE again.
     */
    private void runPostBackupDestinationScriptIfNecessary(final boolean isFailed, BackupDestinationCmdExecutor prePostCmdExecutor) {
        if (isFailed || task.getBackupRule().isEmpty()) {
            // Passes the failure flag to the executor before POST runs.
            prePostCmdExecutor.changeExceptionCheck(isFailed);
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }

    @Override
    public String getName() {
        return "import";
    }

    @Override
    public String toString() {
        // Formats as "[<task guid>] import".
        return "[" + task.getGuid() + "] " + getName();
    }

    public RepositoryRegistry getRepository() {
        return repository;
    }

}

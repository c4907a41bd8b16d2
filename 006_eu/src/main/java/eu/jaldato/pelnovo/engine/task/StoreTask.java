/*
 * Stores the files of one backup in the destination of the given backup provider and records the
 * result on the task. run() first checks whether the data was already written by direct transfer.
 * If so, it only marks each file's location at this destination PRESENT, fixes synthetic sizes and
 * finishes the task. Otherwise it verifies local metadata, starts the task and runs cloud or OS
 * agent retention. It then wraps the save in the destination's pre and post access commands and
 * records transfer times, snapshot assignment, backup size and timing. On failure the task is
 * marked FAILED and leftovers are removed, and usage stats and provider finalization run either
 * way.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.cloudservice.AbstractCloudService;
import eu.jaldato.pelnovo.engine.cloudservice.CloudServiceFactory;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.exception.CannotFindLatestSnapshotException;
import eu.jaldato.pelnovo.engine.os.provider.configuration.OsSecondaryBackupDestinationRouter;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProvider;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Diagnostics;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.TaskTimeStats;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import io.swagger.client.model.BackupLocationRequest;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joda.time.Period;

/**
 * Runs a STORE task against one backup provider. Helpers read the task and protected entity from
 * fields that run() sets, so they are only meaningful during or after run().
 */
public class StoreTask implements ITask {

    private static final Logger log = LogManager.getLogger(StoreTask.class);

    /**
     * Not final because the failure branch replaces it with the task returned by finishTask, and
     * the finally block then works with that updated task.
     */
    private Task task;
    private final IBackupProvider backupProvider;
    /**
     * Stays null until run() loads it. The failure branch uses null to skip artifact and stage
     * cleanup when loading never happened.
     */
    private ProtectedEntity protectedEntity;
    private final RepositoryRegistry repository;

    /**
     * The repository is taken from Registry once, at construction, and reused for every lookup and
     * update.
     */
    StoreTask(Task task, IBackupProvider backupProvider){
        this.task = task;
        this.backupProvider = backupProvider;
        this.repository = Registry.repo();
    }

    @Override
    public void run(){
        // Serves both paths: on direct transfer it is recorded as both transfer start and end, and
        // in every case it is the start of the logged store duration.
        long storeStartTime = System.currentTimeMillis();
        // Reloads the backup by GUID to get its stored state; a task without a backup reference
        // yields null, which never counts as a direct transfer.
        Backup directTransferBackup = task.getBackup() == null
                ? null
                : repository.backup().get(task.getBackup().getGuid());
        // This branch sits outside the try below, so an exception here leaves run() without the
        // FAILED handling, cleanup or finalizeForTask.
        if (isBackupADirectTransfer(directTransferBackup)) {
            log.info("Skipping store task due to direct storage of data - using new transfer module");
            protectedEntity = repository.protectedEntity().get(directTransferBackup.getProtectedEntity());
            finalizeDirectTransferFileLocations(
                    repository.backupFile().listBackupFiles(directTransferBackup.getGuid()),
                    directTransferBackup);
            updateBackupLocationStatus();
            // Start and end are the same instant, so the recorded transfer time is zero because no
            // data moves in this task.
            repository.task().updateTransferTimeInfo(task.getGuid(), storeStartTime, storeStartTime);
            onStoreCompleted(directTransferBackup, storeStartTime);
            updateUsageStats();
            return;
        }
        try {
            // Runs before startTask, so a failed verification goes straight to the catch and ends
            // the task as FAILED.
            verifyLocalMetadata();
            startTask(task);
            Backup backup = repository.backup().get(task.getBackup().getGuid());
            protectedEntity = repository.protectedEntity().get(backup.getProtectedEntity());
            List<BackupFile> files = repository.backupFile().listBackupFiles(backup.getGuid());
            log.info("Files to store: {}", files);

            log.info("Storing backup files ({}: {}) in {}...", protectedEntity.getType().getName(), protectedEntity.getName(), backupProvider.getName());
            // Retention runs on the full file list before anything is saved, and a cancellation
            // check follows before the destination scripts start.
            processAgentsRetention(files);
            TaskUtil.checkIfTaskCancelledOrFailed(this.task);
            // One executor serves both the pre and the post access command, so both act on the
            // same entity, provider and task.
            BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(protectedEntity, backupProvider, task);
            long transferOperationStart = 0L;
            long transferOperationEnd = 0L;
            boolean isFailed = false;

            try {
                runPreBackupDestinationScriptIfNecessary(prePostCmdExecutor);
                transferOperationStart = System.currentTimeMillis();
                saveFiles(files);
                transferOperationEnd = System.currentTimeMillis();
                backupProvider.getBackupProviderUtil();
                TaskUtil.checkIfTaskCancelledOrFailed(this.task);
            } catch (Throwable e) {
                isFailed = true;
                throw e;
            } finally {
                // In finally so the post command gets its chance even when saving or the
                // cancellation check throws.
                runPostBackupDestinationScriptIfNecessary(isFailed, prePostCmdExecutor);
            }

            // Transfer time covers only saveFiles and the check after it, not retention or the pre
            // command.
            repository.task().updateTransferTimeInfo(task.getGuid(), transferOperationStart, transferOperationEnd);
            onStoreCompleted(backup, storeStartTime);
        } catch(Throwable e){
            task = finishTask(task, TaskState.FAILED, e, "Store task failed: ");
            Registry.diagnostics().registerException(Diagnostics.entry(task.getGuid(), e, "Store task failed"));
            // The entity is null when the failure came from metadata verification, startTask or
            // loading the backup, and then there is nothing to clean.
            if (protectedEntity != null) {
                removeArtifacts(protectedEntity);
                cleanStageDirectoryForAgents();
            }
        } finally {
            // Runs on success and on failure; updateUsageStats only logs its own errors, so
            // finalizeForTask is always reached from here.
            updateUsageStats();
            backupProvider.finalizeForTask(task);
        }
    }

    /**
     * The cache is keyed by workflow execution, so the pre command runs once while that execution
     * is registered, even if several store tasks share it.
     */
    private void runPreBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        if (!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())) {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * After a successful store with a backup rule, neither the post command runs nor the cache
     * entry is removed here, so the pre command is not repeated for that workflow execution.
     */
    private void runPostBackupDestinationScriptIfNecessary(boolean isFailed, BackupDestinationCmdExecutor prePostCmdExecutor) {
        // If the storeTask fails or there is no backupRule for the task,
        // we want to execute the post command.
        if (isFailed || task.getBackupRule().isEmpty()) {
            // Passes the failure flag to the executor before the post command runs.
            prePostCmdExecutor.changeExceptionCheck(isFailed);
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * Cloud entities always get retention. OS entities get it only when the router's toggle allows
     * it for this class, and all other types skip retention.
     */
    private void processAgentsRetention(List<BackupFile> files) {
        if (ProtectedEntityType.isCloudType(protectedEntity)) {
            log.info("M365 retention started");
            prepareCloudRetentionTask(files);
            log.info("M365 retention ended");
        } else if (ProtectedEntityType.isOSType(protectedEntity) &&
                OsSecondaryBackupDestinationRouter.create().shouldRunOsRetentionByToggle(StoreTask.class)) {
            log.info("OSAgent retention started");
            prepareOSRetentionTask(files);
            log.info("OSAgent retention ended");
        }
    }

    /**
     * Reloads the service provider by the GUID on the task, then lets the created cloud service
     * apply retention to this backup's files.
     */
    private void prepareCloudRetentionTask(List<BackupFile> files) {
        CloudServiceProvider cloudServiceProvider = repository.cloud().serviceProvider().get(task.getCloudServiceProvider().getGuid());
        AbstractCloudService cloudService = CloudServiceFactory.create(cloudServiceProvider, task);
        cloudService.processRetention((CloudProtectedEntity) protectedEntity, files);
    }

    /**
     * Same pattern for OS agents: reload the agent by GUID and let the created provider apply
     * retention.
     */
    private void prepareOSRetentionTask(List<BackupFile> files) {
        OSAgent osAgent = repository.os().agent().get(task.getOSAgent().getGuid());
        OSProvider osProvider = OSProviderFactory.create(osAgent, task);
        osProvider.processRetention((OSProtectedEntity) protectedEntity, files);
    }

    /**
     * Order matters: check for cancellation, open a transfer-rate record, mark locations CREATING,
     * save, then mark the task's backup location PRESENT.
     */
    private void saveFiles(List<BackupFile> files) {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        startTransferRateTask();
        createBackupFileLocations(files);
        backupProvider.save(files, task, false);
        updateBackupLocationStatus();
    }

    /**
     * Each file gets at most one location per destination: an existing one is reused, otherwise
     * one is added. Either way it is set to CREATING with the rule's role, and each file is
     * persisted on its own.
     */
    private void createBackupFileLocations(List<BackupFile> files) {
        files.forEach(f -> {
            BackupDestination destination = backupProvider.getBackupDestination();
            BackupFileLocation backupFileLocation = f.getLocations().stream()
                    .filter(l -> l.belongsTo(destination))
                    .findFirst()
                    .orElseGet(() -> {
                        BackupFileLocation l = new BackupFileLocation(destination, f, BackupFileLocationStatus.CREATING);
                        f.getLocations().add(l);
                        return l;
                    });
            backupFileLocation.setStatus(BackupFileLocationStatus.CREATING);
            backupFileLocation.setRoleType(task.getBackupRule().get().getBackupDestinationRoleType(destination));
            repository.backupFile().update(f, true);
        });
    }

    /**
     * The role is looked up once; a task without a backup rule throws before any file is touched.
     */
    private void finalizeDirectTransferFileLocations(List<BackupFile> files, Backup backup) {
        BackupDestination destination = backupProvider.getBackupDestination();
        BackupDestinationRoleType role = task.getBackupRule()
                .orElseThrow(() -> new IllegalArgumentException("No backup rule specified for direct transfer"))
                .getBackupDestinationRoleType(destination);
        files.forEach(f -> {
            // Checked per file inside the loop, so a file without backup time aborts after earlier
            // files have already been persisted.
            verifyDirectTransferBackupTime(f);
            BackupFileLocation location = f.getLocations().stream()
                    .filter(l -> l.belongsTo(destination))
                    .findFirst()
                    .orElseGet(() -> {
                        BackupFileLocation l = new BackupFileLocation(destination, f, BackupFileLocationStatus.PRESENT);
                        f.getLocations().add(l);
                        return l;
                    });

            // The data is already at the destination, so the location takes its path, time, config
            // and compression from the file itself, with encryption set to 0.
            location.setStatus(BackupFileLocationStatus.PRESENT);
            location.setBackupDestination(destination);
            location.setBackupFile(f);
            location.setRoleType(role);
            location.setPath(f.getPath());
            location.setBackupTime(f.getBackupTime());
            location.setConfig(f.getConfig());
            location.setCompressionType(f.getCompressionType());
            location.setEncryption(0);
            // Done before the update so any corrected size is saved with the file.
            updateSyntheticFileSize(backup, f);
            repository.backupFile().update(f, true);
        });
    }

    /**
     * Applies only when all three hold: a SYNTHETIC backup, a SYNTHETICXFS destination and a RAW
     * file. Then the size is read from the stored file on disk, and read or lookup errors become
     * an IllegalStateException.
     */
    private void updateSyntheticFileSize(Backup backup, BackupFile f) {
        if (backup.getType() == BackupType.SYNTHETIC &&
                backupProvider.getBackupDestination().getType() == BackupDestinationType.SYNTHETICXFS &&
                f.getFormat() == BackupFileFormat.RAW) {
            try {
                FileSystemBackupProvider provider = (FileSystemBackupProvider) backupProvider;
                String storedPath = provider.getStoredFilePath(task, f, protectedEntity);
                f.setSize(Files.size(Registry.fileSystem().getPath(storedPath)));
            } catch (IOException | BackupNotFoundException e) {
                throw new IllegalStateException("Cannot read stored synthetic full image size for " + f.getGuid(), e);
            }
        }
    }

    private void verifyDirectTransferBackupTime(BackupFile f) {
        if (f.getBackupTime() == null) {
            throw new IllegalStateException("Direct-transfer backup file has no backup time: " + f.getGuid());
        }
    }

    /**
     * A null backup is never a direct transfer; otherwise DirectTransferPolicy decides from the
     * task and backup.
     */
    private boolean isBackupADirectTransfer(Backup backup) {
        if (backup == null) return false;
        return DirectTransferPolicy.shouldUse(task, backup);
    }

    /**
     * Opens a transfer-rate entry with 0 bytes and the current time before saving starts.
     */
    private void startTransferRateTask() {
        repository.task().addTaskTransferRate(
                task,
                null,
                0L,
                null,
                new Timestamp(System.currentTimeMillis()),
                task.getOperationType(),
                true);
    }

    /**
     * For agent entities, deletes the stage entry named prefix-GUID under the export path, for
     * example exportPath/cloud-abc for a cloud entity with GUID abc. deleteQuietly ignores a
     * missing path, but an agent type that is neither cloud nor OS throws.
     */
    private void cleanStageDirectoryForAgents() {
        if (protectedEntity.getType().isAgents()) {
            String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
            String prefix;
            if (protectedEntity.getType().isCloud()) {
                prefix = "cloud";
            } else if (protectedEntity.getType().isOS()) {
                prefix = "os";
            } else {
                throw new IllegalStateException("Unsupported protected entity type");
            }
            Path fileForRemove = Path.of(exportPath, prefix + "-" + protectedEntity.getGuid());
            FileUtils.deleteQuietly(fileForRemove.toFile());
        }
    }

    /**
     * No-op when the task has no backup location.
     */
    private void updateBackupLocationStatus() {
        if (task.getBackupLocation() != null) {
            repository.backupLocation().updateStatus(task.getBackupLocation().getGuid(), BackupLocationRequest.BackupLocationStatusEnum.PRESENT);
        }
    }

    /**
     * Nothing happens when no source exists for the entity or it reports no artifacts. Otherwise
     * every backup of the entity that has a base image and did not end in SUCCESS or
     * PARTIAL_SUCCESS gets its artifacts removed.
     */
    private void removeArtifacts(ProtectedEntity protectedEntity) {
        IProtectedEntitySource<ProtectedEntity> source = ProtectedEntitySourceFactory.create(protectedEntity, task);
        if (source == null) {
            return;
        }
        if (source.backupArtifactsPresent(protectedEntity)) {
            repository.backup().listProtectedEntityBackups(null, protectedEntity.getGuid()).stream()
                    .filter(b -> b.getBaseImage() != null &&
                            b.getStatus() != BackupStatus.SUCCESS &&
                            b.getStatus() != BackupStatus.PARTIAL_SUCCESS)
                    .forEach(source::removeArtifacts);
        }
    }

    /**
     * Any exception is only logged, so stats problems never change the task's outcome.
     */
    private void updateUsageStats() {
        try {
            BackupProviderUtil bpUtil = backupProvider.getBackupProviderUtil();
            bpUtil.updateStorageUsageStats(backupProvider, task);
        } catch (Exception e) {
            log.warn("Failed to update usage stats", e);
        }
    }

    /**
     * Duration is measured from snapshot time, not store start. Example: snapshot at 10:00:00 and
     * end at 10:05:30.750 give 330 whole seconds, returned as 330000 ms; sub-second parts of both
     * ends are dropped.
     */
    private TaskTimeStats generateTimeStatsForStoreTask(Backup backup, long storeStartTime) {
        long endTime = System.currentTimeMillis();
        long snapshotTime = backup.getSnapshotTime().toEpochSecond() * 1000L;
        String storeDuration = DateTimeUtil.formatDuration(new Period(storeStartTime, endTime));
        // Agent-backed entities log backup size as metadata size and effective size as data size;
        // others log a single size.
        if (ProtectedEntityType.isAgentBackedEntity(protectedEntity)) {
            String metadataReadableSize = NumberUtil.getReadableFileSize(backup.getSize());
            String backupReadableSize = NumberUtil.getReadableFileSize(backup.getEffectiveBackupSize());
            log.info("Backup of {}: {} (metadata size: {}, data size: {}) finished. Stored in: {}.", protectedEntity.getType().getName(), protectedEntity.getName(), metadataReadableSize, backupReadableSize, storeDuration);
        } else {
            String readableSize = NumberUtil.getReadableFileSize(backup.getSize());
            log.info("Backup of {}: {} (size: {}) finished. Stored in: {}.", protectedEntity.getType().getName(), protectedEntity.getName(), readableSize, storeDuration);
        }
        String msg = String.format("Stored in %s", backupProvider.getBackupDestination().getName());
        long taskDurationTime = Duration.between(Instant.ofEpochMilli(snapshotTime), Instant.ofEpochMilli(endTime)).getSeconds();
        taskDurationTime = TimeUnit.SECONDS.toMillis(taskDurationTime);
        return new TaskTimeStats(msg, taskDurationTime);
    }

    /**
     * Order: snapshot assignment, then size, then finishing the task as FINISHED, so a failure in
     * the first two leaves the task unfinished and lets run() fail it.
     */
    private void onStoreCompleted(Backup backup, long storeStartTime) {
        updateSnapshotAssignments(backup);
        updateBackupSize(backup);
        updateTimeStats(backup, storeStartTime);
    }

    /**
     * Returns early when the entity needs no incremental snapshot or the task's backup location is
     * not PRIMARY. Otherwise it assigns the newest snapshot by snapshot time to the task's backup
     * rule, and throws when the rule or any snapshot is missing.
     */
    private void updateSnapshotAssignments(Backup backup){
        IProtectedEntitySource<ProtectedEntity> peSource = ProtectedEntitySourceFactory.create(task);

        if (!peSource.isIncSnapRequired(protectedEntity)){
            return;
        }
        if (backup.getBackupRule() == null) {
            throw new IllegalArgumentException("No backup rule specified for creating a snapshot for " + protectedEntity);
        }
        if (task.getBackupLocation().getRoleType() != BackupDestinationRoleType.PRIMARY) {
            log.debug("No snapshot will be created for current Store Task {} as it is not assigned to the PRIMARY backup destination ({})", task.getGuid(), backupProvider.getBackupDestination().getName());
            return;
        }

        ProtectedEntitySnapshot lastSnap = repository.protectedEntitySnapshot()
                .list(protectedEntity.getGuid()).stream()
                .max(Comparator.comparing(ProtectedEntitySnapshot::getSnapshotTime))
                .orElseThrow(() -> new CannotFindLatestSnapshotException("No snapshots found for " + protectedEntity));

        task.getBackupRule().ifPresentOrElse(
                br -> repository.protectedEntity().createSnapshotAssignment(protectedEntity.getGuid(), br.getGuid(), lastSnap),
                () -> {
                    throw new IllegalArgumentException("Backup rule is not assigned to task and cannot be assigned to created snapshot");
                });
    }

    /**
     * Agent entity types are skipped; others get their backup size updated from this task and
     * backup.
     */
    private void updateBackupSize(Backup backup){
        if (!ProtectedEntityType.isAgentType(protectedEntity)){
            repository.protectedEntity().updateBackupSize(protectedEntity, task, backup);
        }
    }

    private void updateTimeStats(Backup backup, long storeStartTime) {
        TaskTimeStats timeStats = generateTimeStatsForStoreTask(backup, storeStartTime);
        // The task returned by finishTask is not kept here, unlike the failure path in run().
        finishTask(task, TaskState.FINISHED, timeStats.getTaskTimeInfoMessage(), timeStats.getTaskDurationTime());
    }

    /**
     * Verifies the local metadata of this provider's destination; it throws before the task is
     * started.
     */
    private void verifyLocalMetadata() throws LocalMetadataVerificationException {
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(backupProvider.getBackupDestination());
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public String getName() {
        return "store";
    }

    @Override
    public String toString(){
        // Produces, for example, "[guid] store".
        return "[" + task.getGuid() + "] " + getName();
    }
}

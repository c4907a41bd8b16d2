/*
 * Runs backup, restore and download jobs for an OS agent by building task requests for a remote OS
 * server, submitting them and polling the task repository until each task finishes. Backup first
 * restores the metadata database if the task options allow it, then submits a backup task whose
 * policy comes from the task's first storage rule. It then turns non-fatal task errors into
 * warnings, compresses the metadata database and returns it as a summarized backup file. Restore
 * unpacks the metadata database in the restore staging directory before submitting its task, while
 * download reports its progress as a status on the mounted backup. All collaborators are final
 * fields fixed at construction, and the repository comes from the global Registry.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import eu.jaldato.osserver.client.model.BackupDestinationRoleType;
import eu.jaldato.osserver.client.model.BackupPolicyDTO;
import eu.jaldato.osserver.client.model.BackupRetentionSettingsDTO;
import eu.jaldato.osserver.client.model.BackupRuleDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterComparator;
import eu.jaldato.osserver.client.model.BackupRuleFilterConditionDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterDTO;
import eu.jaldato.osserver.client.model.BackupRuleFilterType;
import eu.jaldato.osserver.client.model.BackupRuleRangeDTO;
import eu.jaldato.osserver.client.model.BackupRuleRangeType;
import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.osserver.client.model.ProtectedEntityType;
import eu.jaldato.osserver.client.model.RestoreMode;
import eu.jaldato.osserver.client.model.RuleBackupDestinationDTO;
import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.osserver.client.model.TaskOptionsDTO;
import eu.jaldato.osserver.client.model.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.osserver.client.model.TaskType;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.OsServerManager;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.download.core.OsDownloadPathResolver;
import eu.jaldato.pelnovo.engine.os.download.core.OsTaskDownloadChecker;
import eu.jaldato.pelnovo.engine.os.download.infrastructure.OsDownloadFileDestinationFactory;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsBackupFileFactory;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsBackupFileSummarize;
import eu.jaldato.pelnovo.engine.os.exportfull.core.OsTaskOptionsVerifier;
import eu.jaldato.pelnovo.engine.os.file.staging.core.StagingPathResolver;
import eu.jaldato.pelnovo.engine.os.importfull.core.OsTaskRestoreSizeUpdater;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.core.OsMetadataDatabasePathResolver;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.progress.core.OsTaskStateChecker;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgressRefreshInterval;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgressRefreshIntervalClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.BackupLocation;
import io.swagger.client.model.OSTaskOptions;
import io.swagger.client.model.SystemNotificationRequest;
import io.swagger.client.model.UpdateDownloadRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Instances come only from createProd because the constructor is private; each public method keeps
 * its working values in local variables rather than fields.
 */
public class OSAgentContainerProvider {
    /**
     * filterErrorCodes returns false for this code, and that method is the filter passed to the
     * task state checker during backup.
     */
    private final int DatabaseMigrationInvokedErrorCode = 3015;
    private final RepositoryRegistry repository;
    private final Logger logger;
    private final OsServerManager osServerManager;
    /**
     * Supplies the sleep between polls in waitForTaskFinish, passed to Thread.sleep and so read as
     * milliseconds.
     */
    private final OsProgressRefreshInterval osProgressRefreshIntervalClient;
    private final OsTaskStateChecker osTaskStateChecker;
    private final StagingPathResolver stagingPathResolver;
    private final OsMetadataDatabasePathResolver metadataPathResolver;
    /**
     * Used by backup to compress the metadata database; restore decompresses through the separate
     * osCompressor field.
     */
    private final OsCompressor osCompressorFiles;
    private final OsBackupFileFactory osBackupFileFactory;
    private final OsBackupFileSummarize osBackupFileSummarize;
    private final OsTaskOptionsVerifier osTaskOptionsVerifier;
    private final OsMetadataDatabaseManager osMetadataDatabaseManager;
    /**
     * Used only by decompressMetadataDatabase during restore.
     */
    private final OsCompressor osCompressor;
    private final OsTaskRestoreSizeUpdater osTaskRestoreSizeUpdater;
    /**
     * Gives access to the remote clients for download status, restore job size, general settings,
     * system notifications and backup warnings.
     */
    private final RemoteServiceClientProvider remoteServiceClientProvider;

    /**
     * The repository is not passed in but read once from Registry.repo() at construction, so every
     * instance shares whatever the registry holds at that moment.
     */
    private OSAgentContainerProvider(Logger logger,
                                     OsServerManager osServerManager,
                                     OsProgressRefreshInterval osProgressRefreshIntervalClient,
                                     OsTaskStateChecker osTaskStateChecker,
                                     StagingPathResolver stagingPathResolver,
                                     OsMetadataDatabasePathResolver metadataPathResolver,
                                     OsCompressor osCompressorFiles,
                                     OsBackupFileFactory osBackupFileFactory,
                                     OsBackupFileSummarize osBackupFileSummarize,
                                     OsTaskOptionsVerifier osTaskOptionsVerifier,
                                     OsMetadataDatabaseManager osMetadataDatabaseManager,
                                     OsCompressor osCompressor,
                                     OsTaskRestoreSizeUpdater osTaskRestoreSizeUpdater,
                                     RemoteServiceClientProvider remoteServiceClientProvider) {
        this.logger = logger;
        this.osServerManager = osServerManager;
        this.osProgressRefreshIntervalClient = osProgressRefreshIntervalClient;
        this.osTaskStateChecker = osTaskStateChecker;
        this.stagingPathResolver = stagingPathResolver;
        this.metadataPathResolver = metadataPathResolver;
        this.osCompressorFiles = osCompressorFiles;
        this.osBackupFileFactory = osBackupFileFactory;
        this.osBackupFileSummarize = osBackupFileSummarize;
        this.osTaskOptionsVerifier = osTaskOptionsVerifier;
        this.osMetadataDatabaseManager = osMetadataDatabaseManager;
        this.osCompressor = osCompressor;
        this.osTaskRestoreSizeUpdater = osTaskRestoreSizeUpdater;
        this.remoteServiceClientProvider = remoteServiceClientProvider;
        this.repository = Registry.repo();
    }

    /**
     * Production wiring: the server manager and the remote client provider are both built by the
     * factory for the TASK feature client type, and each helper comes from its own production
     * factory. The metadata database manager receives the local compressor instance created just
     * above.
     */
    public static OSAgentContainerProvider createProd() {
        OsServerManager osServerManager = RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.TASK)
                .getOsServerManagerClient();
        OsCompressorFiles osCompressorFiles = OsCompressorFiles.createProd();

        return new OSAgentContainerProvider(
                LogManager.getLogger(OSAgentContainerProvider.class),
                osServerManager,
                OsProgressRefreshIntervalClient.createProd(),
                OsTaskStateChecker.of(),
                new StagingPathResolver(),
                OsMetadataDatabasePathResolver.of(),
                OsCompressorFiles.createProd(),
                OsBackupFileFactory.of(),
                OsBackupFileSummarize.of(),
                OsTaskOptionsVerifier.of(),
                OsMetadataDatabaseManager.createProd(osCompressorFiles),
                OsCompressorFiles.createProd(),
                OsTaskRestoreSizeUpdater.of(),
                RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.TASK));
    }

    /**
     * Blocks until the remote backup task finishes and returns the compressed metadata database as
     * a BackupFile filled with the task's state summary. Exceptions from the database restore,
     * task creation, polling or the error check propagate to the caller.
     */
    public BackupFile backup(Task task, ProtectedEntity protectedEntity, String containerId, Backup backup) throws Exception {
        logger.info("Starting OS Agent backup task using container with Id: '{}'", containerId);

        // Options on the task are replaced every time with a run that is not forced full and keeps
        // the metadata database, so options set earlier are overwritten.
        OSTaskOptions taskOptions = new OSTaskOptions();
        taskOptions.forceFullBackup(false);
        taskOptions.discardMetadataDatabase(false);
        task.setOsTaskOptions(taskOptions);

        // The verifier decides from these options whether the existing metadata database is
        // brought into the entity's export directory before the backup runs.
        if (osTaskOptionsVerifier.isRestorable(task.getOsTaskOptions())) {
            Path exportPath = getAgentExportPath(protectedEntity);
            osMetadataDatabaseManager.restoreDatabase(protectedEntity,
                    BackupLocation.RoleTypeEnum.PRIMARY,
                    task.getOSAgent(),
                    false,
                    null,
                    Optional.of(exportPath));
        } else {
            logger.info("OS metadata databases discarded.");
        }
        // The staging directory sits under the node's general export path; it is sent to the
        // server and later used to locate the metadata database.
        Path agentDataPath = getAgentDataBackupPath(task);
        CreateTaskRequest taskRequest = createBackupTask(task, containerId, agentDataPath);
        String osTaskId = osServerManager.createTask(taskRequest);

        TaskDTO osTask = waitForTaskFinish(osTaskId);
        // Errors the checker does not throw on come back as messages, after filterErrorCodes has
        // removed the migration code, and become warnings instead of failing the backup.
        List<String> errors = osTaskStateChecker.checkForErrorsOrThrow(backup, osTask, this::filterErrorCodes);
        if (!errors.isEmpty()) {
                sendWarningNotifications(backup, errors);
        }

        // The GUID comes from task.getProtectedEntity(), not from the protectedEntity argument, so
        // the two are expected to refer to the same entity.
        Path metadataFilePath = metadataPathResolver.getMetadataDatabasePath(agentDataPath, task.getProtectedEntity().getGuid());
        String compressFilePath = osCompressorFiles.compress(metadataFilePath);
        BackupFile compressedBackupFile = osBackupFileFactory.createCompressedBackupFileFromPath(compressFilePath);

        // The summary is taken from the finished task returned by the poll, so it reflects the
        // final state.
        TaskStateSummaryDTO summary = osTask.getState().getSummary();
        osBackupFileSummarize.initiate(compressedBackupFile, summary);

        return compressedBackupFile;
    }

    /**
     * Blocks until the remote restore task finishes. Unlike backup, it does not check the task's
     * errors; it only records the size on the task's restore job.
     */
    public void restore(Task task, String containerId) throws Exception {
        logger.info("Starting OS Agent restore task using container with Id: '{}'", containerId);


        Path agentDataPath = getAgentDataRestorePath(task);
        // Runs before the task is submitted, so the unpacked database is already in the staging
        // directory when the restore task starts.
        decompressMetadataDatabase(task, agentDataPath);
        CreateTaskRequest taskRequest = createRestoreTask(task, containerId, agentDataPath);
        String osTaskId = osServerManager.createTask(taskRequest);

        TaskDTO osTask = waitForTaskFinish(osTaskId);

        // update os task source size
        osTaskRestoreSizeUpdater.update(task.getRestoreJob().getGuid(), osTask);
    }

    /**
     * Returns the absolute path of the downloaded file inside the mounted-backup directory. The
     * server status moves to INPROGRESS and then to SUCCESS or FAILED. Any exception between them
     * is reported as FAILED and rethrown wrapped in ExternalAPIException.
     */
    public String createDownload(Task task, Storage storage, Path outputPath) {

        OsDownloadFileDestinationFactory osDownloadFileDestinationFactory = OsDownloadFileDestinationFactory.of();
        OsDownloadPathResolver osDownloadPathResolver = OsDownloadPathResolver.of();
        OsTaskDownloadChecker osTaskDownloadChecker = OsTaskDownloadChecker.of();

        try {
            // This update is inside the try, so if it fails, the FAILED update in the catch block
            // is still attempted.
            remoteServiceClientProvider.getOsServerManagerClient().updateOSDownload(
                    task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.INPROGRESS
            );

            // create mounted backup directory
            Path destinationDirectory = osDownloadFileDestinationFactory
                    .createDestinationDirectory(task.getMountedBackup().getGuid());

            // The role type is converted between two enum types by name; a name missing from the
            // target enum makes valueOf throw IllegalArgumentException, which ends as FAILED.
            osMetadataDatabaseManager.restoreDatabase(
                    storage,
                    BackupLocation.RoleTypeEnum.valueOf(task.getOsTaskOptions().getRoleType().name()),
                    task.getOSAgent(),
                    false);

            CreateTaskRequest taskRequest = createDownloadTask(task, outputPath);

            String osTaskId = osServerManager.createTask(taskRequest);
            TaskDTO osTask = waitForTaskFinish(osTaskId);

            // The zip path is derived from the OS task GUID and the output path. It is built
            // before the state check but only read after it.
            Path downloadFilePath = osDownloadPathResolver.resolveZipFilePath(osTask.getGuid(), outputPath);

            // A cancelled or failed task is reported as such first, before the existence check
            // would report a missing zip.
            osTaskDownloadChecker.throwIfCancelledOrFailed(osTask.getState().getType());
            osTaskDownloadChecker.throwIfNotExist(downloadFilePath);

            File destinationFile = osDownloadFileDestinationFactory.createDestinationFile(
                    destinationDirectory, downloadFilePath.toFile());

            // update size of mounted backup download
            if (!Objects.isNull(task.getRestoreJob())) {
                // Only done when the task has a restore job; the size sent is the destination
                // file's length in bytes.
                remoteServiceClientProvider.getRestoreJobUpdaterClient().updateSize(task.getRestoreJob().getGuid(), destinationFile.length());
            }

            remoteServiceClientProvider.getOsServerManagerClient().updateOSDownload(
                    task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.SUCCESS
            );
            return destinationFile.getAbsolutePath();
        } catch (Exception e) {
            remoteServiceClientProvider.getOsServerManagerClient().updateOSDownload(
                    task.getMountedBackup().getGuid(), UpdateDownloadRequest.StatusEnum.FAILED
            );

            throw new ExternalAPIException(e);
        }
    }

    /**
     * Deletes the mounted-backup directory recursively through FileUtils.deleteDirectory, which
     * returns quietly if the directory does not exist; an IOException is rethrown as
     * ExternalAPIException. No download status is sent to the server here.
     */
    public void removeDownload(Task task) {
        OsDownloadFileDestinationFactory osDownloadFileDestinationFactory = OsDownloadFileDestinationFactory.of();
        try {
            Path mountedPath = osDownloadFileDestinationFactory.getDestinationDirectory(task.getMountedBackup().getGuid());
            FileUtils.deleteDirectory(mountedPath.toFile());
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Could not delete mounted backup directory");
        }
    }

    /**
     * The stagingPath argument is the caller's output path. No agent GUID is set, unlike the
     * backup and restore requests, and the role type and includeInRestore come from the task's OS
     * options.
     */
    private CreateTaskRequest createDownloadTask(Task task, Path stagingPath) {
        CreateTaskRequest request = new CreateTaskRequest();
        request.taskType(TaskType.DOWNLOAD);
        request.sbrTaskGuid(task.getGuid());
        request.stagingPath(stagingPath.toString());
        request.protectedEntityType(ProtectedEntityType.OS_AGENT);
        request.protectedEntityGuid(task.getProtectedEntity().getGuid());
        TaskOptionsDTO taskOptions = new TaskOptionsDTO();
        taskOptions.setRoleType(BackupDestinationRoleType.valueOf(task.getOsTaskOptions().getRoleType().name()));
        taskOptions.includeInRestore(task.getOsTaskOptions().getIncludeInRestore());
        request.taskOptions(taskOptions);

        return request;
    }

    /**
     * Restores from the root path to the agent running the task, keeping original paths.
     */
    private CreateTaskRequest createRestoreTask(Task task, String agentId, Path agentDataPath) {
        String taskGuid = task.getGuid();
        String protectedEntityId = task.getProtectedEntity().getGuid();

        // Read from the remote general settings on every call, so a change takes effect on the
        // next restore.
        int minFreeSpaceForExport = remoteServiceClientProvider.getGeneralSettingsProviderClient().getGeneralSettings()
                .getMinFreeSpaceForExport();

        CreateTaskRequest request = new CreateTaskRequest();
        request.taskType(TaskType.RESTORE);
        request.sbrTaskGuid(taskGuid);
        request.agentGuid(agentId);
        request.stagingPath(agentDataPath.toString());
        request.protectedEntityGuid(protectedEntityId);
        request.protectedEntityType(ProtectedEntityType.OS_AGENT);
        request.minFreeSpaceForExport(minFreeSpaceForExport);

        TaskOptionsDTO taskOptions = new TaskOptionsDTO();
        taskOptions.restorePath("/");
        taskOptions.destinationAgentGuid(agentId);
        taskOptions.restoreWithOriginalPath(true);
        // The point in time is sent as epoch milliseconds: a Date one second after the epoch
        // becomes 1000. A null point in time throws NullPointerException here.
        taskOptions.pointInTime(task.getOsTaskOptions().getPointInTime().toInstant().toEpochMilli());
        // RestoreMode and role type are mapped by enum name, so both enum pairs must share
        // constant names or valueOf throws.
        taskOptions.restoreMode(RestoreMode.valueOf(task.getOsTaskOptions().getRestoreMode().name()));
        taskOptions.setDeleted(task.getOsTaskOptions().isDeleted());
        taskOptions.setIncludeInRestore(task.getOsTaskOptions().getIncludeInRestore());
        taskOptions.setRoleType(BackupDestinationRoleType.valueOf(task.getOsTaskOptions().getRoleType().name()));
        request.taskOptions(taskOptions);

        return request;
    }

    /**
     * Builds the backup request from the task, the container id passed in as agent GUID, and the
     * staging path.
     */
    private CreateTaskRequest createBackupTask(Task task, String agentId, Path agentDataPath) {
        String taskGuid = task.getGuid();
        String protectedEntityId = task.getProtectedEntity().getGuid();

        // Only the first rule is used. An empty rule list throws NoSuchElementException, and a
        // first rule of any other type throws the IllegalStateException below.
        Rule backupRule = task.getRules().stream().findFirst().orElseThrow();
        if (backupRule instanceof StorageBackupRule storageBackupRule){
            CreateTaskRequest request = new CreateTaskRequest();
            request.taskType(TaskType.BACKUP);
            request.sbrTaskGuid(taskGuid);
            request.agentGuid(agentId);
            request.stagingPath(agentDataPath.toString());
            request.protectedEntityGuid(protectedEntityId);
            request.protectedEntityType(ProtectedEntityType.OS_AGENT);
            // The directory is fixed and the modification date is the current time, so
            // ruleModifiedAt differs on every backup.
            request.backupPolicy(createBackupPolicy( "/data", Date.from(Instant.now()), storageBackupRule));
            return request;
        } else {
            throw new IllegalStateException("Backup rule is not StorageBackupRule");
        }
    }

    /**
     * Produces a policy with one rule that includes the whole tree under the directory, with a
     * required primary destination and an optional secondary one.
     */
    private BackupPolicyDTO createBackupPolicy(String directory, Date modificationDate, StorageBackupRule storageBackupRule) {
        // A primary destination is required; without one, orElseThrow raises
        // NoSuchElementException. If several share a role, only the first in stream order is used.
        RuleBackupDestination primaryBackupDestinationRule = storageBackupRule.getRuleBackupDestinations()
                .stream()
                .filter(rule -> rule.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY)
                .findFirst()
                .orElseThrow();

        // The secondary destination is optional and stays null when absent.
        RuleBackupDestination secondaryBackupDestinationRule = storageBackupRule.getRuleBackupDestinations()
                .stream()
                .filter(rule -> rule.getRoleType() == BackupLocation.RoleTypeEnum.SECONDARY)
                .findFirst()
                .orElse(null);

        // A single condition that compares the extension with "*" and is attached to the include
        // range below.
        BackupRuleFilterConditionDTO condition = new BackupRuleFilterConditionDTO();
        condition.comparator(BackupRuleFilterComparator.EQUAL);
        condition.value("*");

        BackupRuleFilterDTO filter = new BackupRuleFilterDTO();
        filter.type(BackupRuleFilterType.EXTENSION);
        filter.conditions(List.of(condition));

        BackupRuleRangeDTO backupRuleRange = new BackupRuleRangeDTO();
        backupRuleRange.type(BackupRuleRangeType.INCLUDE);
        backupRuleRange.includeMountedFileSystems(true);
        backupRuleRange.filters(List.of(filter));
        backupRuleRange.directory(String.format("%s/**", directory));

        BackupRetentionSettingsDTO primaryRetentionSettings = new BackupRetentionSettingsDTO();
        // Retention values are copied from the primary destination's settings, which must be
        // non-null or the call throws NullPointerException.
        primaryRetentionSettings.retentionKeepLastNFull(primaryBackupDestinationRule.getBackupRetentionSettings().getRetentionKeepLastNFull());
        primaryRetentionSettings.retentionKeepFullNewerThan(primaryBackupDestinationRule.getBackupRetentionSettings().getRetentionKeepFullNewerThan());
        ArrayList<RuleBackupDestinationDTO> ruleBackupDestinationList = new ArrayList<>();

        RuleBackupDestinationDTO primaryRuleBackupDestination = new RuleBackupDestinationDTO();
        primaryRuleBackupDestination.roleType(BackupDestinationRoleType.PRIMARY);
        primaryRuleBackupDestination.backupDestinationGuid(primaryBackupDestinationRule.getBackupDestination().getGuid());
        primaryRuleBackupDestination.backupRetentionSettings(primaryRetentionSettings);
        primaryRuleBackupDestination.backupDestinationEncryptionVariant(0);
        ruleBackupDestinationList.add(primaryRuleBackupDestination);

        // The list ends up with one or two entries, with the primary always first.
        if (secondaryBackupDestinationRule != null) {
            BackupRetentionSettingsDTO secondaryRetentionSettings = new BackupRetentionSettingsDTO();
            secondaryRetentionSettings.retentionKeepLastNFull(secondaryBackupDestinationRule.getBackupRetentionSettings().getRetentionKeepLastNFull());
            secondaryRetentionSettings.retentionKeepFullNewerThan(secondaryBackupDestinationRule.getBackupRetentionSettings().getRetentionKeepFullNewerThan());
            RuleBackupDestinationDTO secondaryRuleBackupDestination = new RuleBackupDestinationDTO();
            secondaryRuleBackupDestination.roleType(BackupDestinationRoleType.SECONDARY);
            secondaryRuleBackupDestination.backupDestinationGuid(secondaryBackupDestinationRule.getBackupDestination().getGuid());
            secondaryRuleBackupDestination.backupRetentionSettings(secondaryRetentionSettings);
            secondaryRuleBackupDestination.backupDestinationEncryptionVariant(0);
            ruleBackupDestinationList.add(secondaryRuleBackupDestination);
        }

        BackupRuleDTO backupRule = new BackupRuleDTO();
        backupRule.includes(List.of(backupRuleRange));
        backupRule.ruleBackupDestinations(ruleBackupDestinationList);
        // Sent as epoch milliseconds through Date.getTime.
        backupRule.ruleModifiedAt(modificationDate.getTime());

        BackupPolicyDTO backupPolicy = new BackupPolicyDTO();
        backupPolicy.checksumComparison(true);
        backupPolicy.setRules(List.of(backupRule));

        return backupPolicy;
    }

    /**
     * Sleeps before each read, so even a task that is already finished costs one interval; with an
     * interval of 5000 and a task that finishes by the third read, the wait is about 15 seconds.
     * There is no timeout or attempt limit: it returns only when both conditions hold, and it
     * exits early only if the sleep is interrupted or the lookup throws.
     */
    private TaskDTO waitForTaskFinish(String osTaskId) throws InterruptedException {
        long refreshRate = osProgressRefreshIntervalClient.getRefreshInterval();
        TaskDTO osTask = null;
        boolean allFinished = false;
        while (!allFinished) {
            Thread.sleep(refreshRate);
            osTask = repository.os().task().getTask(osTaskId);
            // Both conditions are required: a finished state type alone is not enough while the
            // task is still flagged as in progress.
            allFinished = osTaskStateChecker.isFinished(osTask.getState().getType()) && !osTask.isInProgress();
        }
        return osTask;
    }

    /**
     * Takes the entity from the workflow execution, not from task.getProtectedEntity(). The
     * archive is expected at staging/db/GUID/metadata.db.gz, so staging "/r/x" with GUID "g" gives
     * "/r/x/db/g/metadata.db.gz".
     */
    private void decompressMetadataDatabase(Task task, Path agentDataPath) {

        ProtectedEntity protectedEntity = task.getWorkflowExecution().getProtectedEntity();

        Path metadataFile = Path.of(agentDataPath.toString(), "db", protectedEntity.getGuid(), "metadata.db.gz");
        osCompressor.decompress(metadataFile);
    }

    private Path getAgentDataBackupPath(Task task) {
        // The export path is read from the node configuration on each call and passed to the
        // resolver, which builds the per-entity staging directory.
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        return Path.of(stagingPathResolver.objectPathByEntity(task, exportPath));
    }

    /**
     * The entity's GUID is joined under the general export path, so "/exp" with GUID "g" gives
     * "/exp/g"; backup uses this as the export location when it restores the database.
     */
    private Path getAgentExportPath(ProtectedEntity protectedEntity) {
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        return Path.of(exportPath, protectedEntity.getGuid());
    }

    /**
     * Builds restorePath/prefix-GUID from the resolver's prefix for the task's entity type, so
     * prefix "p", GUID "g" and restore path "/r" give "/r/p-g".
     */
    private Path getAgentDataRestorePath(Task task) {
        ProtectedEntity protectedEntity = task.getWorkflowExecution().getProtectedEntity();
        String containerName = String.format(
                "%s-%s",
                stagingPathResolver.prefixByEntityType(task),
                protectedEntity.getGuid());
        return Path.of(task.getRestorePath(), containerName);
    }

    /**
     * Without a backup to attach them to, the messages are joined with "; " and thrown, so ["a",
     * "b"] becomes "a; b". Otherwise it sends one warning notification per message, then adds all
     * messages to the backup in a single call.
     */
    private void sendWarningNotifications(Backup backup, List<String> errors) {
        if (Objects.isNull(backup)) {
            throw new ExternalAPIException(String.join("; ", errors));
        }
        errors.forEach(error -> {
            BackupSystemNotificationBuilder backupNotificationBuilder = BackupSystemNotificationBuilder
                    .builder()
                    .backupGuid(backup.getGuid())
                    .build();
            // Each notification carries its error text under the "message" key.
            HashMap<String, String> messageMap = new HashMap<>();
            messageMap.put("message", error);

            remoteServiceClientProvider.getSystemNotificationClient().sendWarning(
                    backupNotificationBuilder,
                    SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_NUTANIX_FILES_ERROR,
                    messageMap);
        });
        remoteServiceClientProvider.getBackupManagerClient().addWarnings(backup.getGuid(), errors);
    }

    /**
     * Ignores the error code reported when a database migration was invoked.
     */
    private boolean filterErrorCodes(TaskStateErrorCodeDTO errorCode) {
        // getCode() is unboxed with intValue, so a null code throws NullPointerException.
        return errorCode.getCode().intValue() != DatabaseMigrationInvokedErrorCode;
    }
}

/*
 * Restores a backup's files to the node's export path by building a throwaway RESTORE task in
 * memory, then running a RestoreStrategy against the backup provider of one present backup
 * location. The public overloads feed a private method that chooses the location, prepares the
 * task and its workflow contexts, resolves the provider, computes the target directory and
 * collects the files. It then wraps the restore in PRE and POST access commands. After a
 * successful restore, the tape locks held for the task, or for running export tasks of the same
 * protected entity, are unlocked. All methods share one registry reference for repository access.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CloudWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.ProtectedEntityGuidTypeAndState;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.FileCollectorFactory;
import eu.jaldato.pelnovo.engine.task.restore.filecollector.IBackupFileCollector;
import eu.jaldato.pelnovo.engine.task.restore.strategy.RestoreStrategy;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FilesRestoreUtils {
    private static final Logger log = LogManager.getLogger(FilesRestoreUtils.class);
    /**
     * Fetched once during class initialization; every method uses this same reference.
     */
    private static final RepositoryRegistry repository = Registry.repo();

    /**
     * Entry point for previews and cloud downloads: there is no source task, so a location on any
     * destination can be chosen, and there is no explicit file list.
     */
    public static Map<String, BackupFile> restoreRequiredFiles(Backup backup, ProtectedEntity protectedEntity, CloudServiceProvider cloudServiceProvider, boolean isPreview, Task parentTask) throws Exception {
        return restoreRequiredFiles(null, backup ,protectedEntity, List.of(), cloudServiceProvider, isPreview, parentTask);
    }

    /**
     * Entry point for a source task: with no cloud provider and no preview, the PRE and POST
     * commands always run, and no parent task is linked.
     */
    public static Map<String, BackupFile> restoreRequiredFiles(Task task, Backup backup, ProtectedEntity protectedEntity, List<BackupFile> backupFilesToRestore) throws Exception {
        return restoreRequiredFiles(task, backup, protectedEntity, backupFilesToRestore, null, false, null);
    }

    private static Map<String, BackupFile> restoreRequiredFiles(Task task, Backup backup, ProtectedEntity protectedEntity, List<BackupFile> backupFilesToRestore, CloudServiceProvider cloudServiceProvider, boolean isPreview, Task parentTask) throws Exception {

        // Assumes the backup's location list is non-null; an empty list returns an empty map
        // without creating any task.
        if (backup.getBackupLocations().isEmpty()) {
            log.warn("Can't restore backup files. Backup without backup locations.");
            return Map.of();
        }

        // With a source task that names a destination, only locations on that destination (matched
        // by GUID) qualify; otherwise every location does.
        Predicate<BackupLocation> sameBackupDestinations = Objects.nonNull(task) && Objects.nonNull(task.getBackupDestination()) ?
                backupLocation -> backupLocation.getBackupDestination().getGuid().equals(task.getBackupDestination().getGuid())
                : backupLocation -> true;

        // Locations with any other status are skipped, and among matches the earliest in the
        // backup's list wins.
        Optional<BackupLocation> backupLocation = backup.getBackupLocations().stream()
                .filter(sameBackupDestinations)
                .filter(bl -> bl.getStatus() == BackupLocationStatus.PRESENT)
                .findFirst();

        if (backupLocation.isEmpty()) {
            log.warn("Can't restore backup files. No backup location with present status found.");
            return Map.of();
        }

        Task restoreTask = prepareRestoreTask(protectedEntity, backup, backupLocation.get(), parentTask, backupFilesToRestore, cloudServiceProvider);
        // The restore task takes the source task's GUID only when there is a source task and the
        // toggle is enabled; otherwise its GUID is left as created.
        if (task != null && Registry.featureToggleClient().get(FeatureToggleDefinitions.PROPAGATE_SOURCE_TASK_GUID_TO_RESTORE_TASK).isEnabled()) {
            // restore task reuses the source task GUID
            restoreTask.setGuid(task.getGuid());
        }

        // Insertion-ordered, so the PRE and POST commands run over the providers in the order they
        // were resolved.
        LinkedHashMap<IBackupProvider, List<Backup>> providerBackups = new LinkedHashMap<>();
        final BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        // Only locations with the chosen location's GUID are used. Each maps to the provider for
        // its destination, and putIfAbsent creates that provider's list on first sight so later
        // matches append to it.
        backup.getBackupLocations().stream()
                .filter(bl -> bl.getGuid().equals(backupLocation.get().getGuid()))
                .map(bdb -> backupProviderFactory.getActualInstance(bdb.getBackupDestination().getGuid()))
                .forEach(bp -> {
                    providerBackups.putIfAbsent(bp, new ArrayList<>());
                    providerBackups.get(bp).add(backup);
                });

        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        // A cloud download for a MOUNT parent gets its own subfolder; e.g. base /exp and parent
        // GUID p1 give /exp/cloud-download-p1, and with preview /exp/cloud-download-p1/preview,
        // where the separator is "/".
        if (cloudServiceProvider != null && parentTask != null && parentTask.getType() == TaskType.MOUNT) {
            exportPath += File.separator + "cloud-download-" + parentTask.getGuid();
        }

        // saving preview file
        if(isPreview) {
            exportPath += File.separator + "preview";
        }

        RestoreStrategy restoreStrategy = RestoreStrategy.builder()
                .task(restoreTask)
                .protectedEntity(protectedEntity)
                .restorePath(exportPath)
                .backups(List.of(backup))
                .bpBackups(providerBackups)
                .build();

        // A collector built for the synthetic task, which carries any explicitly requested files,
        // picks the files to restore; each collected file is then mapped to its backup for the
        // strategy.
        IBackupFileCollector fileCollector = FileCollectorFactory.create(restoreTask, List.of(backup));
        List<BackupFile> files = fileCollector.collectFilesToBeRestored();
        Map<String, Backup> fileToBackupMap = BackupProviderUtil.mapFilesToBackups(List.of(backup), files);
        // Commands are skipped only for a non-preview cloud restore while the agent
        // pre/post-script toggle is on; every other combination runs them.
        boolean runPrePostScript = (cloudServiceProvider == null) || (isPreview) || !Registry.featureToggleClient().get(FeatureToggleDefinitions.AGENTS_PRE_POST_SCRIPTS).isEnabled();
        // PRE runs inside the try, so POST still runs when PRE or the restore throws; an exception
        // thrown by POST replaces the one already in flight.
        try {
            if (runPrePostScript) {
                executeCommand(protectedEntity, providerBackups.keySet(), AccessCmdType.PRE, restoreTask);
            }

            restoreStrategy.performRestore(files, fileToBackupMap);

        } finally {
            if (runPrePostScript) {
                executeCommand(protectedEntity, providerBackups.keySet(), AccessCmdType.POST, restoreTask);
            }
        }

        // Reached only when the restore and POST both succeed, so tape locks stay locked after a
        // failed restore.
        Map<String, BackupFile> restoredFiles = restoreStrategy.getRestoredFiles();
        finalizeTapeLocksIfExists(task, protectedEntity);
        log.debug("Restored files: {}", String.join(", ", restoredFiles.keySet()));
        return restoredFiles;
    }
    
    /**
     * Unlocks by GUID every lock found for the task, or for the entity when no task is given;
     * nothing happens when none exist.
     */
    public static void finalizeTapeLocksIfExists(Task task, ProtectedEntity protectedEntity) {
        List<TapeLock> tapeLocks = getTapeLocks(task, protectedEntity);
        if (CollectionUtils.isEmpty(tapeLocks)) return;
        tapeLocks.forEach(lock -> repository.tape().lock().unlock(lock.getGuid()));
    }

    private static List<TapeLock> getTapeLocks(Task task, ProtectedEntity protectedEntity) {
        // Without a task, all locks are scanned and kept when their task is a running export of
        // the same entity. With a task, only EXPORT tasks yield locks, fetched by passing the task
        // GUID as the third filter.
        if (task == null)
            return repository.tape().lock().list()
                            .stream()
                            .filter(lock -> lock.getTask() != null && isLockAssociatedWithProtectedEntity(protectedEntity, lock.getTask().getGuid()))
                            .collect(Collectors.toList());
        if (task.getType() != TaskType.EXPORT) return List.of();
        return repository.tape().lock().list(null, null, task.getGuid());
    }

    private static boolean isLockAssociatedWithProtectedEntity(ProtectedEntity protectedEntity, String taskGuid) {
        String taskProtectedEntityGuid;
        TaskType taskType;
        TaskState taskState;

        // With the task controller enabled, a light projection of entity GUID, type and state is
        // read; otherwise the full task is loaded. If the task is not found either way, the lock
        // is not associated.
        if (TaskControllerRouter.createProd().enabled()) {
            ProtectedEntityGuidTypeAndState data = repository.task().getProtectedEntityGuidTypeAndState(taskGuid);
            if (data == null) return false;

            taskProtectedEntityGuid = data.getProtectedEntityGuid();
            taskType = data.getType();
            taskState = data.getState();
        } else {
            Task task = repository.task().get(taskGuid);
            if (task == null) return false;

            taskProtectedEntityGuid = task.getProtectedEntity().getGuid();
            taskType = task.getType();
            taskState = task.getState();
        }

        // E.g. a lock whose task is a RUNNING EXPORT for entity GUID e1 matches entity e1; the
        // same task in any other state, or for another entity, does not.
        return Objects.equals(taskProtectedEntityGuid, protectedEntity.getGuid())
                && taskType == TaskType.EXPORT
                && taskState == TaskState.RUNNING;
    }

    private static Task prepareRestoreTask(ProtectedEntity protectedEntity, Backup backup, BackupLocation backupLocation, Task parentTask, List<BackupFile> backupFilesToRestore, CloudServiceProvider cloudServiceProvider) {
        Task restoreTask = new Task();
        restoreTask.setType(TaskType.RESTORE);
        restoreTask.setBackupLocation(backupLocation);
        restoreTask.setProtectedEntity(protectedEntity.getNameGuidAndType());
        restoreTask.setBackup(backup.getNameAndGuid());

        // The rule from getRule must be a BackupRule for the casts below, and its primary
        // destination must be present, or an IllegalArgumentException stops the restore.
        Rule rule = getRule(backup);
        restoreTask.setRules(Set.of(rule));
        if (((BackupRule) rule).getPrimaryRuleBackupDestination().isEmpty()) {
            throw new IllegalArgumentException("Primary backup destination of backup rules is empty");
        }
        NameAndGuid backupDestination = ((BackupRule) rule).getPrimaryRuleBackupDestination().get().getBackupDestination();
        restoreTask.setBackupDestination(backupDestination);

        if (parentTask != null)
            restoreTask.setParentTask(parentTask.getNameAndGuid());

        // populating restored files
        List<RestoredFile> filesToRestore = backupFilesToRestore.stream()
                .map(backupFile -> {
                    return new RestoredFile(UUID.randomUUID().toString(), backupFile, restoreTask);
                })
                .collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(filesToRestore)) {
            restoreTask.setFilesToRestore(filesToRestore);
        }

        WorkflowExecution workflowExecution = new WorkflowExecution();

        CommonEnvironmentWorkflowContext commonContext = new CommonEnvironmentWorkflowContext();
        // Only VM and cloud user, site and group entities are supported. A Teams group goes into
        // the Teams slot, any other group into the group slot, and every other entity type throws.
        if (protectedEntity instanceof VirtualMachine) {
            commonContext.setVirtualMachine((VirtualMachine) protectedEntity);
        } else if (protectedEntity instanceof CloudUser) {
            commonContext.setCloudUser((CloudUser) protectedEntity);
        } else if (protectedEntity instanceof CloudSite) {
            commonContext.setCloudSite((CloudSite) protectedEntity);
        } else if (protectedEntity instanceof CloudGroup cloudGroup) {
            if(cloudGroup.isTeamsGroup())
                commonContext.setCloudTeams(cloudGroup);
            else
                commonContext.setCloudGroup(cloudGroup);
        } else {
            throw new UnsupportedOperationException("Protected entity is not on the list of the supported types for restoring required files");
        }
        workflowExecution.setCommonContext(commonContext);

        // The cloud context is always attached, and it carries a null provider for non-cloud
        // restores.
        CloudWorkflowContext cloudWorkflowContext = new CloudWorkflowContext();
        cloudWorkflowContext.setCloudServiceProvider(cloudServiceProvider);
        workflowExecution.setCloudContext(cloudWorkflowContext);

        restoreTask.setWorkflowExecution(workflowExecution);

        return restoreTask;
    }

    /**
     * Picks the rule repository by the type of the backup's protected entity; the four cloud types
     * share one repository, and any type without a case throws IllegalArgumentException.
     */
    private static Rule getRule(Backup backup) {
        switch (backup.getProtectedEntity().getType()) {
            case APP:
                return repository.appBackupRule().get(backup.getBackupRule().getGuid());
            case VM:
                return repository.vmBackupRule().get(backup.getBackupRule().getGuid());
            case STORAGE:
                return repository.storageBackupRule().get(backup.getBackupRule().getGuid());
            case CLOUD_GROUP:
            case CLOUD_SITE:
            case CLOUD_USER:
            case CLOUD_TEAMS:
                return repository.cloud().backupRule().get(backup.getBackupRule().getGuid());
        }
        throw new IllegalArgumentException(String.format("Illegal backup type [%s]", backup.getProtectedEntity().getType()));
    }

    private static void executeCommand(final ProtectedEntity entity, Set<IBackupProvider> backupProviders, AccessCmdType type, final Task task)
            throws TaskStateChangeException {
        // Runs the command through a fresh executor for each provider, in set order; the first
        // failure stops the loop and propagates.
        for (IBackupProvider bp : backupProviders) {
            BackupDestinationCmdExecutor bdce = PrePostCmdExecutorFactory.create(entity, bp, task);
            bdce.executeAccessCommand(type);
        }
    }

    private FilesRestoreUtils() {
    }
}

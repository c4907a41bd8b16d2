/*
 * Decides, for each protected entity named in a delete request, whether it is deleted at once or
 * through queued deletion tasks. Guids are resolved to entities, with cloud sites expanded into
 * their recursive lists, then sorted by guid; OS agents first lose backup locations on
 * destinations their node no longer lists. Each entity that passes the eligibility check is
 * deleted directly. Every other entity gets one DeleteTask per backup destination, all sharing one
 * deletion workflow execution, which is created before the tasks go through validateAndSave.
 * validatePreparedTasks then marks tasks FAILED when their entity is still busy or a destination
 * holds mounted backups.
 */
package eu.jaldato.pelnovo.api.task.creation.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.BackupCommandFacade;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.legacy.LegacyBackupService;
import eu.jaldato.pelnovo.api.backupdestination.service.LegacyBackupDestinationService;
import eu.jaldato.pelnovo.api.dto.StringDTO;
import eu.jaldato.pelnovo.api.dto.batch.TaskBatchResponse;
import eu.jaldato.pelnovo.api.dto.tasks.DeleteTaskRequest;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.PurgeMode;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.os.OSAgent;
import eu.jaldato.pelnovo.api.entity.protectedentity.CloudProtectedEntity;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.tasks.DeleteTask;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.protectedentity.cloud.site.legacy.service.LegacyCloudSiteService;
import eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.service.BackupLocationService;
import eu.jaldato.pelnovo.api.service.LegacyProtectedEntityService;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.LegacyProjectRepository;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.transaction.Transactional;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.microprofile.config.inject.ConfigProperty;

@ApplicationScoped
public class DeleteTaskStrategyService extends TaskStrategyService<DeleteTaskRequest, Task> {

    /**
     * Copied onto every task that targets a backup destination; tasks built for entities without
     * backups never receive it.
     */
    @ConfigProperty(name = "eu.jaldato.pelnovo.purge.mode", defaultValue = "off")
    PurgeMode purgeMode;

    private LegacyProtectedEntityService protectedEntityService;
    private ProtectedEntityDeletionRepository protectedEntityDeletionRepository;
    private LegacyCloudSiteService legacyCloudSiteService;
    private LegacyBackupDestinationService legacyBackupDestinationService;
    private LegacyBackupService legacyBackupService;
    private LegacyProjectRepository legacyProjectRepository;
    private BackupLocationService backupLocationService;

    private BackupCommandFacade backupCommandFacade;

    /**
     * Used only to write a task as JSON into the log when one of its rules is null.
     */
    private ObjectMapper objectMapper = new ObjectMapper();
    private Logger logger = LogManager.getLogger(DeleteTaskStrategyService.class);

    @Override
    public List<Task> create(DeleteTaskRequest deleteTaskRequest) {
        // A null project uuid means no project is applied to the tasks. This path runs no
        // privilege check, unlike the two guid-list entry points below.
        return create(getProtectedEntities(deleteTaskRequest.getProtectedEntityGuids()), deleteTaskRequest.getProjectUuid() == null ? null : legacyProjectRepository.getByUuid(deleteTaskRequest.getProjectUuid()));
    }

    /**
     * Checks privileges on the already expanded entity list, so the children of a cloud site are
     * checked as well. Any missing privilege aborts before anything is deleted. Then it delegates
     * to create with no project.
     */
    public List<Task> create(List<StringDTO> dtoGuids, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        List<ProtectedEntity> entities = getProtectedEntities(dtoGuids.stream().map(StringDTO::getValue).collect(Collectors.toList()));
        if (!containsDeletePrivileges(entities, rbacPrivilegeCacheInstance)) {
            throw new ApiException(ResultCode.CANNOT_DELETE_PROTECTED_ENTITY_DUE_TO_INSUFFICIENT_PRIVILEGES);
        }
        return create(entities, (Project) null);
    }

    /**
     * groupingBy yields keys only for types that occur, so every checked type is padded with an
     * empty list and get never returns null. Example: two VMs and one cloud user check
     * VE_INSTANCE_WRITE on the VM list and CLOUD_INSTANCE_WRITE on the user list, and the other
     * lists are empty. The && chain stops at the first failing type, and types outside these seven
     * are not checked.
     */
    public boolean containsDeletePrivileges(List<ProtectedEntity> entities, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        Map<ProtectedEntityType, List<ProtectedEntity>> entitiesByCategory = entities.stream().collect(Collectors.groupingBy(ProtectedEntity::getType));
        entitiesByCategory.putIfAbsent(ProtectedEntityType.VM, Collections.emptyList());
        entitiesByCategory.putIfAbsent(ProtectedEntityType.APP, Collections.emptyList());
        entitiesByCategory.putIfAbsent(ProtectedEntityType.STORAGE, Collections.emptyList());
        entitiesByCategory.putIfAbsent(ProtectedEntityType.CLOUD_SITE, Collections.emptyList());
        entitiesByCategory.putIfAbsent(ProtectedEntityType.CLOUD_USER, Collections.emptyList());
        entitiesByCategory.putIfAbsent(ProtectedEntityType.CLOUD_GROUP, Collections.emptyList());
        entitiesByCategory.putIfAbsent(ProtectedEntityType.CLOUD_TEAMS, Collections.emptyList());
        return rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.VM), Privilege.VE_INSTANCE_WRITE) &&
                rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.APP), Privilege.APP_INSTANCE_WRITE) &&
                rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.STORAGE), Privilege.STORAGE_INSTANCE_WRITE) &&
                rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.CLOUD_SITE), Privilege.CLOUD_INSTANCE_WRITE) &&
                rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.CLOUD_USER), Privilege.CLOUD_INSTANCE_WRITE) &&
                rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.CLOUD_GROUP), Privilege.CLOUD_INSTANCE_WRITE) &&
                rbacPrivilegeCacheInstance.containsAll(entitiesByCategory.get(ProtectedEntityType.CLOUD_TEAMS), Privilege.CLOUD_INSTANCE_WRITE);
    }

    @Transactional
    public TaskBatchResponse createBatch(List<StringDTO> dtoGuids, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        TaskBatchResponse response = new TaskBatchResponse();


        List<ProtectedEntity> entities = getProtectedEntities(dtoGuids.stream().map(StringDTO::getValue).collect(Collectors.toList()));
        if (!containsDeletePrivileges(entities, rbacPrivilegeCacheInstance)) {
            throw new ApiException(ResultCode.CANNOT_DELETE_PROTECTED_ENTITY_DUE_TO_INSUFFICIENT_PRIVILEGES);
        }

        List<ProtectedEntity> entitiesToDeleteWithoutTask = new LinkedList<>();
        List<ProtectedEntity> entitiesToDeleteWithTask = new LinkedList<>();
        // Collects only entities whose delete call returned, so the audit below covers just those.
        List<ProtectedEntity> entitiesToDelete = new LinkedList<>();

        // Entities are visited in guid order, so for a given input the pruning and eligibility
        // checks always run in the same sequence.
        entities.stream().sorted(Comparator.comparing(ProtectedEntity::getGuid))
                .forEach(protectedEntity -> {
                    if (protectedEntity instanceof OSAgent) {
                        // Pruning runs before the eligibility check and before
                        // getBackupDestinationsByBackups is read later, so both see only reachable
                        // destinations.
                        removeInaccessibleBackups(protectedEntity);
                    }
                    if (canBeDeletedImmediately(protectedEntity)) {
                        entitiesToDeleteWithoutTask.add(protectedEntity);
                    } else {
                        entitiesToDeleteWithTask.add(protectedEntity);
                    }
                });

        entitiesToDeleteWithoutTask.forEach(entity -> {
            try {
                // The entity is added to the audit list right after delete returns. If clearing
                // archives throws afterwards, it is still audited but reported as unsuccessful.
                protectedEntityService.delete(entity);
                entitiesToDelete.add(entity);
                entity.getBackups().forEach(legacyBackupService::clearBackupForArchives);
                response.getSuccessful().add(entity.getNameAndGuid());
            } catch (Exception e) {
                log.warn("Could not delete %s (%s)".formatted(entity.getType(), entity.getGuid()), e);
                response.getUnsuccessful().add(entity.getNameAndGuid());
            }
        });
        // A single audit call for the whole batch, made even when every immediate delete failed
        // and the list is empty.
        protectedEntityService.auditDeletedEntities(entitiesToDelete);

        // With no task-based deletions left, no workflow executions are created and nothing goes
        // through validateAndSave.
        if (CollectionUtils.isEmpty(entitiesToDeleteWithTask)) {
            return response;
        }

        List<Task> tasksToCreate = new LinkedList<>();
        List<ProtectedEntity> protectedEntitiesWithCreatedTask = new LinkedList<>();
        entitiesToDeleteWithTask.forEach(protectedEntity -> {
            try {
                // If building the tasks throws, the entity is reported unsuccessful and
                // contributes no tasks to the batch.
                List<Task> tasks = prepareDeleteTasks(protectedEntity, protectedEntity.getBackupDestinationsByBackups());

                tasksToCreate.addAll(tasks);
                protectedEntitiesWithCreatedTask.add(protectedEntity);
            } catch (Exception e) {
                log.warn(String.format("Could not delete %s (%s)", protectedEntity.getType(), protectedEntity.getGuid()), e);
                response.getUnsuccessful().add(protectedEntity.getNameAndGuid());
            }
        });

        // All tasks of one entity hold the same execution object, so collecting into a set creates
        // each execution once. This happens before the tasks that reference them go through
        // validateAndSave.
        workflowExecutionCommandUseCase.create(tasksToCreate.stream()
                .map(Task::getWorkflowExecution)
                .collect(Collectors.toSet()));

        // An entity counts as failed if any one of its tasks ends FAILED. Example: one task per
        // destination on A and B, with only B failing, still puts the entity under unsuccessful.
        Set<String> failedProtectedEntitiesWithTasks = validateAndSave(tasksToCreate).stream()
                .filter(task -> task.getState() == TaskState.FAILED)
                .map(task -> task.getProtectedEntity().getGuid())
                .collect(Collectors.toSet());
        // Each entity whose tasks were prepared is reported exactly once, in one of the two lists.
        protectedEntitiesWithCreatedTask.forEach(protectedEntity ->
                (failedProtectedEntitiesWithTasks.contains(protectedEntity.getGuid()) ? response.getUnsuccessful() : response.getSuccessful())
                        .add(protectedEntity.getNameAndGuid()));
        return response;
    }

    @SuppressWarnings("rawTypes")
    @Transactional
    public List<Task> create(List<ProtectedEntity> entitiesList, Project project) {
        if (CollectionUtils.isEmpty(entitiesList)) {
            return Collections.emptyList();
        }

        List<ProtectedEntity> entitiesToDeleteWithoutTask = new LinkedList<>();
        List<ProtectedEntity> entitiesToDeleteWithTask = new LinkedList<>();

        entitiesList.stream().sorted(Comparator.comparing(ProtectedEntity::getGuid))
                .forEach(protectedEntity -> {
                    if (protectedEntity instanceof OSAgent) {
                        removeInaccessibleBackups(protectedEntity);
                    }
                    if (canBeDeletedImmediately(protectedEntity)) {
                        entitiesToDeleteWithoutTask.add(protectedEntity);

                        // Archives are cleared for immediate entities during classification,
                        // before their failed and removed backups and the entities themselves are
                        // deleted.
                        protectedEntity.getBackups().forEach(legacyBackupService::clearBackupForArchives);
                    } else {
                        entitiesToDeleteWithTask.add(protectedEntity);
                    }
                });

        // For entities deleted at once, their failed and removed backups are deleted by guid
        // before the entity delete.
        entitiesToDeleteWithoutTask.stream()
                .map(AbstractEntity::getGuid)
                .forEach(backupCommandFacade::deleteAllFailedAndRemovedBackupsRelatedToTheEntity);
        // One bulk delete for all immediate entities. The list may be empty when every entity
        // needs a task.
        protectedEntityService.delete(entitiesToDeleteWithoutTask);

        if (entitiesToDeleteWithTask.isEmpty()) {
            // Immediate deletions produce no tasks, so a call that deleted everything at once
            // returns an empty list.
            return Collections.emptyList();
        }
        List<Task> result = entitiesToDeleteWithTask.stream()
                .map(protectedEntity -> prepareDeleteTasks(protectedEntity, protectedEntity.getBackupDestinationsByBackups()))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

        // Applied after task preparation, so a given project replaces the VM project set on tasks
        // without a destination.
        Optional.ofNullable(project).ifPresent(proj -> result.forEach(task -> task.setProject(proj)));

        workflowExecutionCommandUseCase.create(result.stream()
                .map(Task::getWorkflowExecution)
                .collect(Collectors.toSet()));

        // Returns what validateAndSave returns, which may include tasks marked FAILED by
        // validatePreparedTasks.
        return validateAndSave(result);
    }

    /**
     * Precondition: the entity has a node config; its backup destination set decides what counts
     * as reachable. Example: a backup with locations on A and B, on a node listing only A, loses B
     * and that location is deleted. A backup with a location only on B is removed from the entity
     * and deleted entirely. The iterator allows removing the backup while looping.
     */
    private void removeInaccessibleBackups(ProtectedEntity protectedEntity) {
        Set<BackupDestination> nodeBackupDestinations = protectedEntity.getNodeConfig().getBackupDestinations();
        Iterator<Backup> iterator = protectedEntity.getBackups().iterator();

        while (iterator.hasNext()) {
            Backup backup = iterator.next();
            // Collected into a separate list first, so removing from the backup's locations does
            // not change the collection being streamed.
            List<BackupLocation> inaccessibleBackupLocations = getInaccessibleBackupLocations(backup, nodeBackupDestinations);

            inaccessibleBackupLocations.forEach(backup.getBackupLocations()::remove);

            if (backup.getBackupLocations().isEmpty()) {
                protectedEntity.removeBackup(backup);
                legacyBackupService.delete(backup);
                iterator.remove();
            } else if (!inaccessibleBackupLocations.isEmpty()) {
                // Location rows are deleted only when the backup survives; when it is emptied, the
                // backup itself is deleted instead.
                backupLocationService.delete(inaccessibleBackupLocations);
            }
        }
    }

    private List<BackupLocation> getInaccessibleBackupLocations(Backup backup, Set<BackupDestination> nodeBackupDestinations) {
        // Relies on BackupDestination equality. With an empty node set, every location counts as
        // inaccessible.
        return backup.getBackupLocations().stream()
                .filter(backupLocation -> !nodeBackupDestinations.contains(backupLocation.getBackupDestination()))
                .toList();
    }

    private List<ProtectedEntity> getProtectedEntities(List<String> protectedEntityGuids) {
        // Each cloud site is replaced by the list from getRecursiveList. distinct drops entities
        // reached twice, such as a site and one of its children both requested, or two overlapping
        // sites.
        return protectedEntityService.getListByGuids(protectedEntityGuids)
                .stream()
                .flatMap(protectedEntity -> protectedEntity.getType() == ProtectedEntityType.CLOUD_SITE ?
                        legacyCloudSiteService.getRecursiveList(protectedEntity.getGuid(), false).stream() : Stream.of(protectedEntity))
                .distinct()
                .collect(Collectors.toList());
    }

    @Override
    public List<Task> validatePreparedTasks(List<Task> tasks) {
        // The base validation runs first. Below, the mounted backups are loaded once and shared
        // across the per-task destination checks instead of being queried per task.
        super.validatePreparedTasks(tasks);
        Set<ProtectedEntity> protectedEntities = tasks.stream().map(Task::getProtectedEntity).collect(Collectors.toSet());
        var allMounted = legacyMountedBackupRepository.list();

        Map<Task, Boolean> isBackupDestinationHoldingMounts = tasks.stream().collect(Collectors.toMap(Function.identity(),
                task -> legacyBackupDestinationService.isBackupDestinationHoldingAnyMountedBackups(task, allMounted)));

        Set<ProtectedEntity> rejectedProtectedEntities = findEntitiesWithOngoingTasks(protectedEntities);
        Set<ProtectedEntity> unfinishedWorkflows = findEntitiesWithUnfinishedWorkflows(protectedEntities, tasks);

        // Checks run in a fixed order: ongoing tasks, then unfinished workflows, then mounted
        // backups. Only the first match sets the FAILED message. Failed tasks stay in the returned
        // list with their state changed.
        tasks.forEach(task -> {
            if (rejectedProtectedEntities.contains(task.getProtectedEntity())) {
                String singularName = task.getProtectedEntity().getType().getDescription();
                // With a type description X the message reads "X cannot be deleted - there are
                // still tasks related to this X".
                String msg = String.format("%s cannot be deleted - there are still tasks related to this %s", singularName, singularName);
                taskService.updateSingleTaskState(task, TaskState.FAILED, msg);
            } else if (unfinishedWorkflows.contains(task.getProtectedEntity())) {
                String singularName = task.getProtectedEntity().getType().getDescription();
                String msg = "%s cannot be deleted - there are still unfinished workflows related to this %s".formatted(singularName, singularName);
                taskService.updateSingleTaskState(task, TaskState.FAILED, msg);
            } else if (Boolean.TRUE.equals(isBackupDestinationHoldingMounts.get(task))) {
                // This check applies only to tasks whose destination is reported as holding
                // mounts, so a destination name is expected here.
                String msg = String.format("Backup destination '%s' has mounted backup for this %s", task.getBackupDestination().getName(), task.getProtectedEntity().getType().getDescription());
                taskService.updateSingleTaskState(task, TaskState.FAILED, msg);
            }
        });
        return tasks;
    }

    /**
     * One check per distinct entity, not per task, so an entity with several destination tasks is
     * checked once.
     */
    private Set<ProtectedEntity> findEntitiesWithOngoingTasks(Collection<ProtectedEntity> entitiesToVerify) {
        return entitiesToVerify.stream()
                .filter(this::hasOngoingTasks)
                .collect(Collectors.toSet());
    }

    /**
     * VMs are checked through the deletion repository and all other types through taskDAO, the
     * same split as canBeDeletedImmediately.
     */
    private boolean hasOngoingTasks(ProtectedEntity<?> entity) {
        if (entity instanceof VirtualMachine) {
            return protectedEntityDeletionRepository.hasOngoingTasks(entity.getGuid());
        }
        return taskDAO.isEntityEngagedInOngoingTasks(entity);
    }

    /**
     * Only VMs are checked here; other types always pass. The workflow guids of the tasks being
     * validated are handed to the repository with each VM guid.
     */
    private Set<ProtectedEntity> findEntitiesWithUnfinishedWorkflows(Collection<ProtectedEntity> entitiesToVerify, List<Task> tasks) {
        Set<String> tasksWorkflowGuids = tasks.stream().map(Task::getWorkflowExecutionGuid).collect(Collectors.toSet());

        return entitiesToVerify.stream()
                .filter(entity -> entity instanceof VirtualMachine)
                .filter(entity -> protectedEntityDeletionRepository.hasUnfinishedWorkflows(entity.getGuid(), tasksWorkflowGuids))
                .collect(Collectors.toSet());
    }

    /**
     * Builds one built-in DELETION workflow execution in the QUEUED step per entity and shares it
     * among all tasks for that entity. Example: backups on three destinations give three tasks
     * with one execution.
     */
    private List<Task> prepareDeleteTasks(ProtectedEntity<?> protectedEntity, Set<BackupDestination> backupDestinations) {
        WorkflowExecution deletionWorkflowExecution = WorkflowExecutionBuilder.builder()
                .protectedEntity(protectedEntity)
                .builtIn(true)
                .definitionName(WorkflowExecutionType.DELETION)
                .builtInType(WorkflowExecutionType.DELETION)
                .currentStep(WorkflowDefinitionStepType.QUEUED)
                .build()
                .generate();
        // Null and empty sets both take this branch, which yields a single task with no
        // destination, purge mode or rule. Only here is a VM's project copied onto the task.
        if (CollectionUtils.isEmpty(backupDestinations)) { // means no backups of VM was performed yet
            DeleteTask task = new DeleteTask();
            task.setWorkflowExecution(deletionWorkflowExecution);
            task.setProtectedEntity(protectedEntity);
            task.setProtectedEntityType(protectedEntity.getType());
            task.setProtectedEntityDisplayName(protectedEntity.getName());

            if (protectedEntity instanceof CloudProtectedEntity) {
                task.setCloudServiceProvider(((CloudProtectedEntity) protectedEntity).getCloudServiceProvider());
            } else if (protectedEntity instanceof VirtualMachine) {
                task.setProject(((VirtualMachine) protectedEntity).getProject());
            }
            return List.of(task);
        }

        return backupDestinations.stream()
                .map(backupDestination -> {
                    Task task = new DeleteTask();
                    task.setWorkflowExecution(deletionWorkflowExecution);
                    task.setProtectedEntity(protectedEntity);
                    task.setProtectedEntityType(protectedEntity.getType());
                    task.setProtectedEntityDisplayName(protectedEntity.getName());
                    task.setBackupDestination(backupDestination);
                    task.setPurgeMode(purgeMode);
                    Backup lastBackup = protectedEntity.getLastSuccessfulBackup();
                    if (lastBackup != null) {
                        // The last successful backup's rule is added even when it is null. That
                        // case is logged and then caught again by the null-rule check below.
                        task.getRules().add(lastBackup.getBackupRule());
                        if (lastBackup.getBackupRule() == null) {
                            logger.warn("[NullRuleChecker] Backup ({}) has a null backup rule!", lastBackup.getGuid());
                        }
                    }
                    if (task.getRules().stream().anyMatch(Objects::isNull)) {
                        logger.warn("[NullRuleChecker] Task ({}, {}) has a null rule!", task.getType(), task.getGuid());
                        // A failure to serialize the task is only logged and does not stop task
                        // creation.
                        try {
                            logger.warn("[NullRuleChecker] Task {}", objectMapper.writeValueAsString(task));
                        } catch (Exception e) {
                            logger.warn("[NullRuleChecker] Failed to parse the task to json", e.getMessage());
                        }
                    }

                    // Cloud entities get their provider in both branches, whether or not they have
                    // backups.
                    if (protectedEntity instanceof CloudProtectedEntity) {
                        task.setCloudServiceProvider(((CloudProtectedEntity) protectedEntity).getCloudServiceProvider());
                    }
                    return task;
                })
                .collect(Collectors.toList());
    }

    @SuppressWarnings("rawTypes")
    private boolean canBeDeletedImmediately(ProtectedEntity<?> protectedEntity) {
        if (protectedEntity instanceof VirtualMachine) {
            return protectedEntityDeletionRepository.lockAndCheckImmediateDeletionEligibility(protectedEntity.getGuid());
        }
        return protectedEntity.isTypeDeletable() && !protectedEntity.isBounded()
                && !taskDAO.isEntityEngagedInOngoingTasks(protectedEntity);
    }

    /**
     * Constructor used for injection of every collaborator this class declares itself.
     */
    public DeleteTaskStrategyService(final LegacyProtectedEntityService protectedEntityService,
            final ProtectedEntityDeletionRepository protectedEntityDeletionRepository,
            final LegacyCloudSiteService legacyCloudSiteService,
            final LegacyBackupDestinationService legacyBackupDestinationService,
            final LegacyBackupService legacyBackupService, final LegacyProjectRepository legacyProjectRepository,
            final BackupLocationService backupLocationService, final BackupCommandFacade backupCommandFacade) {
        this.protectedEntityService = protectedEntityService;
        this.protectedEntityDeletionRepository = protectedEntityDeletionRepository;
        this.legacyCloudSiteService = legacyCloudSiteService;
        this.legacyBackupDestinationService = legacyBackupDestinationService;
        this.legacyBackupService = legacyBackupService;
        this.legacyProjectRepository = legacyProjectRepository;
        this.backupLocationService = backupLocationService;
        this.backupCommandFacade = backupCommandFacade;
    }

    /**
     * No-argument constructor, needed for CDI to proxy an application-scoped bean. On an instance
     * built this way the collaborator fields stay null.
     */
    public DeleteTaskStrategyService() {
    }

}

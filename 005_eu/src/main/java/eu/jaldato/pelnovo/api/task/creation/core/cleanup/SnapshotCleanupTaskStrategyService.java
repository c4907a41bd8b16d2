/*
 * Builds snapshot cleanup tasks from a cleanup request, with one task per protected entity that
 * has snapshots, or from a single export, store or snapshot task that the mapper turns into a
 * cleanup task. Request-driven tasks each get a newly generated built-in CLEANUP workflow
 * execution in the QUEUED step. Those executions are created through the workflow command use case
 * before the tasks go through validateAndSave. The task-driven paths instead submit a
 * task-creation request to the workflow state service for the mapped task's workflow execution
 * guid and save it through the task DAO. The order of those two steps, and whether the
 * archived-task strategy is called, differs from path to path.
 */
package eu.jaldato.pelnovo.api.task.creation.core.cleanup;

import eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.tasks.SnapshotsCleanupTaskRequest;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.service.LegacyProtectedEntityService;
import eu.jaldato.pelnovo.api.task.creation.core.TaskStrategyService;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.collections4.CollectionUtils;

@Log4j2
@ApplicationScoped
public class SnapshotCleanupTaskStrategyService extends TaskStrategyService<SnapshotsCleanupTaskRequest, Task> {

    @Inject
    CommittedLifecycleEffects committedEffects;

    @Inject
    LegacyProtectedEntityService protectedEntityService;

    @Inject
    LegacyTaskService taskService;

    @Override
    public List<Task> create(SnapshotsCleanupTaskRequest taskRequest) {
        // Resolves the request's entity set to entities with snapshots whose isPresent is true; a
        // null or empty set changes the lookup, as getEntitiesForSnapshotRemoval shows.
        var protectedEntityToRemoveSnapshots = getEntitiesForSnapshotRemoval(taskRequest.getProtectedEntities());
        // A periodic run with nothing to clean ends with an empty list, while a non-periodic
        // request in the same state falls through and is rejected below.
        if (CollectionUtils.isEmpty(protectedEntityToRemoveSnapshots) && taskRequest.isPeriodic()) {
            log.info("Skipping periodic snapshot removal due to lack of protected entities.");
            return Collections.emptyList();
        }
        var tasks = new LinkedList<Task>();
        protectedEntityToRemoveSnapshots.forEach(pe -> {
            var task = new SnapshotCleanupTask();
            // Each entity gets its own workflow execution, built-in, of CLEANUP type, queued and
            // bound to that entity.
            task.setWorkflowExecution(WorkflowExecutionBuilder.builder()
                    .builtIn(true)
                    .definitionName(WorkflowExecutionType.CLEANUP)
                    .builtInType(WorkflowExecutionType.CLEANUP)
                    .currentStep(WorkflowDefinitionStepType.QUEUED)
                    .protectedEntity(pe)
                    .build()
                    .generate());
            task.setProtectedEntity(pe);
            task.setProtectedEntityType(pe.getType());
            tasks.add(task);
        });
        // Every resolved entity adds exactly one task, so this is reached only by a non-periodic
        // request with no entities to clean. For example, a manual request naming two entities,
        // neither with present snapshots, ends here with INVALID_REQUEST.
        if (CollectionUtils.isEmpty(tasks)) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Request does not contain any entities available for a snapshot removal");
        }

        // The workflow executions are created in one batch ahead of validateAndSave, so the
        // execution is always created before its task is saved.
        workflowExecutionCommandUseCase.create(
                tasks.stream().map(Task::getWorkflowExecution).collect(Collectors.toList()));
        return validateAndSave(tasks);
    }

    public List<Task> createTasks(ExportTask exportTask) {
        // Reloads the export task by guid and maps the stored entity rather than the caller's
        // instance.
        var stored = (ExportTask) taskService.get(exportTask.getGuid());
        var task = taskMapper.toSnapshotCleanupTask(stored);
        archivedTaskStrategyService.create(task);
        // On this path the workflow state is submitted before the task is saved, with progress
        // passed through Progress.clamped.
        workflowStateService.submit(
                task.getWorkflowExecutionGuid(),
                new CreateRequest.TaskRequest(
                        task.getGuid(), task.getType(), Progress.clamped(task.getProgress()), task.getState()));
        return List.of(taskDAO.save(task));
    }

    public List<Task> createTasks(StoreTask task) {
        // The store task is reloaded by guid before mapping, as in the export path.
        var cleanupTask = createSnapshotCleanupAwaitingStores((StoreTask) taskService.get(task.getGuid()));

        archivedTaskStrategyService.create(cleanupTask);

        // Unlike the export path, the state submission is wrapped in committedEffects.run instead
        // of being called directly.
        committedEffects.run(() -> workflowStateService.submit(
                cleanupTask.getWorkflowExecutionGuid(),
                new CreateRequest.TaskRequest(
                        cleanupTask.getGuid(),
                        cleanupTask.getType(),
                        Progress.clamped(cleanupTask.getProgress()),
                        cleanupTask.getState())));

        return List.of(taskDAO.save(cleanupTask));
    }

    /**
     * Keeps the store task's node only as the preferred node and clears the assigned node, so the
     * mapped task carries no assigned node.
     */
    private SnapshotCleanupTask createSnapshotCleanupAwaitingStores(StoreTask storeTask) {
        var task = taskMapper.toSnapshotCleanupTask(storeTask);
        task.setPreferredNode(storeTask.getNode());
        task.setNode(null);
        return task;
    }

    /**
     * Runs in one transaction and, unlike the other two paths, saves first, then submits the state
     * for the saved task, and never calls the archived-task strategy.
     */
    @Transactional
    public List<Task> createTasks(SnapshotTask snapshotTask) {
        var task = taskDAO.save(taskMapper.toSnapshotCleanupTask(snapshotTask));

        workflowStateService.submit(
                task.getWorkflowExecutionGuid(),
                new CreateRequest.TaskRequest(
                        task.getGuid(),
                        task.getType(),
                        Progress.clamped(task.getProgress()),
                        task.getState()));
        return List.of(task);
    }

    /**
     * A null or empty set passes null to listEntitiesWithSnapshots instead of a guid list;
     * otherwise the guids of the given entities are passed. Both branches keep only entities whose
     * isPresent is true.
     */
    private List<ProtectedEntity> getEntitiesForSnapshotRemoval(Set<NameAndGuid> entities) {
        if (CollectionUtils.isEmpty(entities)) {
            return protectedEntityService.listEntitiesWithSnapshots(null).stream()
                    .filter(ProtectedEntity::isPresent)
                    .collect(Collectors.toList());
        } else {
            List<String> guids = entities.stream().map(NameAndGuid::getGuid).collect(Collectors.toList());

            return protectedEntityService.listEntitiesWithSnapshots(guids).stream()
                    .filter(ProtectedEntity::isPresent)
                    .collect(Collectors.toList());
        }
    }
}

/*
 * Keeps archive copies and the workflow state service in step with workflow executions as they are
 * inserted or deleted. An insert maps the execution to an archived execution and saves it. It then
 * points each already archived task of that execution at the saved copy, and submits a create
 * request with the execution's progress, type, state, step and tasks to the state service. A
 * delete removes the execution's entry from the state service by its guid.
 */
package eu.jaldato.pelnovo.api.dao.listener.task;

import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.ArchivedTask;
import eu.jaldato.pelnovo.api.entity.TapeLock;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.mappers.WorkflowExecutionMapper;
import eu.jaldato.pelnovo.api.service.TapeLockService;
import eu.jaldato.pelnovo.api.service.workflow.ArchivedWorkflowExecutionService;
import eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape.validator.TaskTapePoolContext;
import eu.jaldato.pelnovo.api.task.archived.repository.ArchivedTaskRepository;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;

@Log4j2
@ApplicationScoped
public class WorkflowExecutionListenerStrategy implements DatabaseEventStrategy {
    @Inject
    ArchivedWorkflowExecutionService archivedWorkflowExecutionService;

    /**
     * Obtained from the registry when the instance is built, not injected by the container.
     */
    ArchivedTaskRepository archivedTaskRepository = Registry.repositories().archivedTask();

    @Inject
    protected EntityManager entityManager;

    @Inject
    WorkflowExecutionMapper workflowExecutionMapper;

    @Inject
    WorkflowStateService workflowStateService;

    @Inject
    TapeLockService tapeLockService;

    @Override
    public void postInsert(PostInsertEvent event) {
        WorkflowExecution workflowExecution = (WorkflowExecution) event.getEntity();

        // The task guids select the archived tasks that must be relinked to the new archived
        // execution.
        List taskGuids = workflowExecution.getTasks().stream().map(AbstractEntity::getGuid).collect(Collectors.toList());

        ArchivedWorkflowExecution archivedWorkflowExecution = workflowExecutionMapper.toArchived(workflowExecution);

        // The archived tasks are loaded with LockModeType.WRITE before they are modified and saved
        // below.
        List<ArchivedTask> archivedTasks = archivedTaskRepository.getByTaskGuids(taskGuids, LockModeType.WRITE);

        // Saved first, so the tasks link to the copy returned by save rather than to the unsaved
        // mapping.
        ArchivedWorkflowExecution created = archivedWorkflowExecutionService.save(archivedWorkflowExecution);

        archivedTasks.forEach(task -> task.setArchivedWorkflowExecution(created));
        archivedTaskRepository.saveAll(archivedTasks);

        // The request is submitted only after the archive updates. A null progress becomes 0.0
        // before Progress.clamped, and each task of the execution becomes one TaskRequest.
        workflowStateService.submit(new CreateRequest(
                workflowExecution.getGuid(),
                Progress.clamped(workflowExecution.getProgress() == null ? 0.0 : workflowExecution.getProgress().doubleValue()),
                workflowExecution.getBuiltInType(),
                workflowExecution.getState(),
                workflowExecution.determineStep(),
                workflowExecution
                        .getTasks()
                        .stream()
                        .map(CreateRequest.TaskRequest::of)
                        .toList()
        ));
    }

    @Override
    public void postDelete(PostDeleteEvent event) {
        WorkflowExecution workflowExecution = (WorkflowExecution) event.getEntity();

        // Only the state service entry is removed; archived copies are left in place.
        workflowStateService.remove(workflowExecution.getGuid());
    }

    @Override
    public void postUpdate(PostUpdateEvent event) {
        WorkflowExecution workflowExecution = (WorkflowExecution) event.getEntity();
    }

    private boolean isTapePoolAssignedToWorkflow(WorkflowExecution workflowExecution) {
        return workflowExecution.getTasks()
                .stream()
                .anyMatch(t ->
                        TaskTapePoolContext
                                .of(t)
                                .isTapePoolAssignedToTask()
                );
    }

    private void releaseTapeResources(WorkflowExecution workflowExecution) {
        Set<Task> tasks = workflowExecution.getTasks();

        if (CollectionUtils.isEmpty(tasks)) return;

        List<TapeLock> locks = tasks.stream()
                .map(t -> tapeLockService.getCurrentLockForTask(t))
                .filter(Objects::nonNull)
                .toList();
    }
}

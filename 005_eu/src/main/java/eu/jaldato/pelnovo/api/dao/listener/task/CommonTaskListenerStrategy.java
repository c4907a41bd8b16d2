/*
 * Keeps a task's workflow execution in line with Hibernate insert and update events on Task
 * entities. On insert, a task already past QUEUED/RUNNING refreshes the workflow status at once, a
 * failed export also schedules a staging cleanup task, and every inserted task is submitted to the
 * workflow state service. On update, the task is reloaded under a write lock. If a feature toggle
 * allows it and no store finalization is active, a qualifying completion resolves the backup
 * workflow's completion and status directly. The dirty fields are then walked to start the
 * workflow, stamp start or finish times, or run the legacy workflow status and progress update.
 */
package eu.jaldato.pelnovo.api.dao.listener.task;

import eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext;
import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.dao.listener.ListenerUtils;
import eu.jaldato.pelnovo.api.dao.listener.postcommitupdate.FieldChange;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.AllowedTaskStateTransition;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.kernel.retry.executor.usecase.RetryPolicyExecutor;
import eu.jaldato.pelnovo.api.kernel.retry.provider.usecase.RetryPolicySettings;
import eu.jaldato.pelnovo.api.service.LegacyProtectedEntityService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter;
import eu.jaldato.pelnovo.api.task.meta.router.WorkflowExecutionProgressCalculator;
import eu.jaldato.pelnovo.api.task.service.LegacyTaskService;
import eu.jaldato.pelnovo.api.workflow.LegacyWorkflowExecutionService;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowStartRequest;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowCompletion;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.util.Optional;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;

@Log4j2
@ApplicationScoped
public class CommonTaskListenerStrategy implements DatabaseEventStrategy {

    @Inject
    LegacyWorkflowExecutionService workflowExecutionService;

    @Inject
    WorkflowExecutionCommandUseCase workflowExecutionCommandUseCase;

    @Inject
    LegacyTaskService taskService;

    @Inject
    LegacyProtectedEntityService protectedEntityService;

    @Inject
    WorkflowStateService workflowStateService;

    @Inject
    TaskProgressCacheRouter taskProgressCacheRouter;

    @Inject
    protected EntityManager entityManager;

    @Inject
    WorkflowExecutionProgressCalculator workflowExecutionProgressCalculator;

    @Inject
    FeatureToggleClient featureToggleClient;

    @Inject
    StagingCleanupTaskStrategyService stagingCleanupTaskStrategyService;

    @Inject
    RetryPolicyExecutor retryPolicyExecutor;

    @Inject
    StoreFinalizationContext storeFinalization;

    @Override
    public void postInsert(PostInsertEvent event) {
        Task task = (Task) event.getEntity();
        // Example: an inserted FINISHED or FAILED task refreshes the workflow here; a QUEUED or
        // RUNNING one goes straight to the submit call.
        if (!task.getState().in(TaskState.QUEUED, TaskState.RUNNING)) {
            processedInsertedTask(task);
        }
        // Runs for every inserted task, whatever its state.
        workflowStateService.submit(task.getWorkflowExecutionGuid(), CreateRequest.TaskRequest.of(task));
    }


    private void createStagingCleanupTask(ExportTask exportTask) {
        // Creation runs through the retry executor under the TASK_CREATION_MUTED settings.
        retryPolicyExecutor.execute(RetryPolicySettings.TASK_CREATION_MUTED, () ->
                        stagingCleanupTaskStrategyService.create(exportTask)
        );
    }

    private void processedInsertedTask(Task task) {
        // Read without a lock; the step to report is derived from the execution's current tasks.
        WorkflowExecution workflowExecution = this.workflowExecutionService.get(task.getWorkflowExecution().getGuid(), LockModeType.NONE);
        WorkflowDefinitionStepType stepType = workflowExecution.determineStep();
        this.workflowExecutionCommandUseCase.updateStatus(new WorkflowMetadataUpdateRequest(workflowExecution.getGuid(), stepType.getState(), stepType, new Timestamp(System.currentTimeMillis())));
        // Only a FAILED EXPORT task triggers cleanup, and the cast relies on EXPORT tasks being
        // ExportTask instances.
        if(task.getState() == TaskState.FAILED && task.getType() == TaskType.EXPORT) {
            createStagingCleanupTask((ExportTask) task);
        }
    }

    @Override
    public void postUpdate(PostUpdateEvent event) {
        // Reloads the task with a write lock and root fetch graph before handling it. Callers that
        // already hold a locked task can call postUpdateForLockedTask directly.
        postUpdateForLockedTask(event, taskService.getByGuidAndLockForWriteWithRootFetchGraph(((Task) event.getEntity()).getGuid()));
    }

    public void postUpdateForLockedTask(PostUpdateEvent event, Task task){


        // The && chain short-circuits, so the lookup in shouldResolveBackupWorkflow and the
        // locking update only run when the toggle is on and no store finalization is active. A
        // true result suppresses the legacy update below.
        boolean backupWorkflowUpdated = featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY)
                && !storeFinalization.isActive()
                && shouldResolveBackupWorkflow(event, task)
                && updateBackupWorkflowAfterTaskCompletion(task);

        // Dirty fields are checked in order, and the first start or finish transition ends the
        // loop, so later dirty fields are not examined.
        for(int dirtyField : event.getDirtyProperties()) {
            FieldChange changes = new FieldChange(event, dirtyField);
            // This branch only logs when a state or statusInfo change is seen with the progress
            // cache enabled.
            if (taskProgressCacheRouter.progressCacheEnabled() && taskStateOrStatusInfoChanged(changes)) {
                log.debug("Updating task {} state in cache", task.getGuid());
            }
            // A QUEUED to RUNNING change starts the workflow and sets the start time only if none
            // is recorded.
            if (changes.match("state", TaskState.QUEUED, TaskState.RUNNING)) {
                this.workflowExecutionCommandUseCase.start(new WorkflowStartRequest(task.getWorkflowExecution().getGuid()));
                setStartTaskTime(task);
                break;
            } else {
                // The legacy update runs when the backup path did not handle the change, the
                // toggle is disabled, and either progress changed or state moved to FINISHED,
                // CANCELLED or FAILED. Each matching dirty field triggers its own call.
                if (!backupWorkflowUpdated
                        && featureToggleClient.isDisabled(GeneratedCacheFeatureToggleSource.WORKFLOW_EXECUTION_DURING_TASK_UPDATE)
                        && (changes.match("progress", ListenerUtils.FieldValue.ANY, ListenerUtils.FieldValue.ANY)
                        || changes.match("state", ListenerUtils.FieldValue.ANY, Set.of(TaskState.FINISHED,
                        TaskState.CANCELLED, TaskState.FAILED)))) {
                    this.updateWorkflowExecutionLegacy(task);
                }

                // Any state change away from RUNNING sets the finish time if unset and stops the
                // scan.
                if (changes.match("state", TaskState.RUNNING, ListenerUtils.FieldValue.ANY)) {
                    setFinishTime(task);
                    break;
                }
            }
        }
    }

    private boolean shouldResolveBackupWorkflow(PostUpdateEvent event, Task task) {
        // Tasks whose state is not done never resolve the backup workflow.
        if (!task.getState().isDone()) {
            return false;
        }
        for (int dirtyField : event.getDirtyProperties()) {
            FieldChange changes = new FieldChange(event, dirtyField);
            // Only the state field decides. Cleanup task types always qualify, and other types
            // qualify when AllowedTaskStateTransition allows next backup tasks for the old and new
            // states.
            if ("state".equals(changes.getProperty())) {
                return task.getType().in(
                        TaskType.STAGING_CLEANUP,
                        TaskType.SNAPSHOT_CLEANUP,
                        TaskType.BACKUP_CLEANUP
                ) || AllowedTaskStateTransition.canCreateNextBackupTasks(
                        task.getType(),
                        (TaskState) changes.getOldValue(),
                        task.getState()
                );
            }
        }
        // Reached when state is not among the dirty fields, for example when only progress
        // changed.
        return false;
    }

    private boolean updateBackupWorkflowAfterTaskCompletion(Task task) {
        WorkflowExecution workflowExecution =
                workflowExecutionService.getBackupByGuidAndLockForWriteWithRootFetchGraph(task.getWorkflowExecutionGuid());
        // No backup execution for this task's workflow returns false, which leaves the legacy path
        // free to run.
        if (workflowExecution == null) {
            return false;
        }
        Optional<WorkflowCompletion> completion = workflowStateService.resolveBackupCompletion(workflowExecution);
        // An empty completion means the workflow is not finished yet, so nothing is written and
        // false is returned.
        if (completion.isEmpty()) {
            return false;
        }
        WorkflowCompletion workflowCompletion = completion.get();
        // With the toggle disabled, the critical task's status info and the protected entity's
        // average progress are applied here, because the legacy update is then skipped for this
        // event.
        if (featureToggleClient.isDisabled(GeneratedCacheFeatureToggleSource.WORKFLOW_EXECUTION_DURING_TASK_UPDATE)) {
            if (task.isCritical() && task.getStatusInfo() != null) {
                workflowExecution.setInfo(task.getStatusInfo());
            }
            updateAverageProgress(workflowExecution, workflowCompletion.progress(), workflowCompletion.state());
        }

        workflowExecutionCommandUseCase.updateStatus(
                workflowExecution,
                workflowCompletion,
                new Timestamp(System.currentTimeMillis())
        );
        // The completion is published only after the status update has been issued.
        workflowStateService.publishCommittedCompletion(workflowExecution, workflowCompletion);
        return true;
    }

    private boolean taskStateOrStatusInfoChanged(FieldChange fieldChange) {
        return fieldChange.match("state", ListenerUtils.FieldValue.ANY, ListenerUtils.FieldValue.ANY)
                || fieldChange.match("statusInfo", ListenerUtils.FieldValue.ANY, ListenerUtils.FieldValue.ANY);
    }

    private void setStartTaskTime(Task task) {
        if(task.getStartTime() == null) {
            taskService.setStartTime(task, new Timestamp(System.currentTimeMillis()));
        }
    }

    private void setFinishTime(Task task) {
        if(task.getFinishTime() == null) {
            taskService.updateTaskFinishTime(task.getGuid(), new Timestamp(System.currentTimeMillis()));
        }
    }

    public void updateWorkflowExecutionLegacy(Task task) {
        WorkflowExecution workflowExecution = this.workflowExecutionService.get(task.getWorkflowExecution().getGuid(), LockModeType.PESSIMISTIC_WRITE);
        // A workflow already in a done state is left untouched, so late task updates cannot change
        // it.
        if (workflowExecution.getState().isDone()) {
            return;
        }
        WorkflowDefinitionStepType oldStep = workflowExecution.determineStep();
        WorkflowDefinitionStepType newStep = getStep(oldStep);
        // Progress is computed before the status update is issued.
        Double averageProgress = workflowExecutionProgressCalculator.getProgress(workflowExecution);
        if(task.isCritical() && task.getStatusInfo() != null)
            workflowExecution.setInfo(task.getStatusInfo());
        Timestamp end = new Timestamp(System.currentTimeMillis());
        this.workflowExecutionCommandUseCase.updateStatus(new WorkflowMetadataUpdateRequest(workflowExecution.getGuid(), newStep.getState(), newStep, end));

        // avg progress
        updateAverageProgress(workflowExecution, averageProgress, newStep.getState());

        // The finish time reuses the same end timestamp sent with the status, and is set only when
        // the step determined before the update is already done.
        if (oldStep.isDone()) {
            workflowExecution.setFinishTime(end);
        }
    }

    private void updateAverageProgress(WorkflowExecution workflowExecution, Double averageProgress, WorkflowExecutionState state) {
        // Without a protected entity there is nothing to update.
        if(workflowExecution.getCommonContext().getProtectedEntity() == null) return;

        // A done state resets average progress to 0.0; otherwise the service stores the computed
        // average, which may be null from the backup path if the completion carries none.
        if(state.isDone()) {
            workflowExecution.getCommonContext().getProtectedEntity().setAverageProgress(0.0);
        } else if(workflowExecution.getCommonContext().getProtectedEntity() != null) {
            protectedEntityService.updateAverageProgress(averageProgress, workflowExecution.getCommonContext().getProtectedEntity());
        }
    }

    private WorkflowDefinitionStepType getStep(WorkflowDefinitionStepType oldStep) {
        WorkflowDefinitionStepType newStep = oldStep;
        // RUNNING and FINISHED map to themselves, CANCELLED maps to CANCELLED_WHEN_QUEUED, and any
        // other step is returned unchanged.
        switch (oldStep) {
            case RUNNING:
                newStep = WorkflowDefinitionStepType.RUNNING;
                break;
            case FINISHED:
                newStep = WorkflowDefinitionStepType.FINISHED;
                break;
            case CANCELLED:
                newStep = WorkflowDefinitionStepType.CANCELLED_WHEN_QUEUED;
                break;
        }
        return newStep;
    }

    @Override
    public void postDelete(PostDeleteEvent event) {
        Task task = (Task) event.getEntity();
    }
}

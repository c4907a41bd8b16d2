/*
 * Works out a workflow execution's progress from the progress cached for each task. getProgress
 * turns each task into a TaskRequest carrying the progress that WorkflowStateService has stored
 * for it, or zero when nothing is stored. Restore tasks get a restore-specific request. The list
 * goes to WorkflowStateProgressQueryUseCase together with the execution type and a
 * disable-clean-old-backups flag. calculate resolves a list supplied by the caller and clamps the
 * result. The static flag helper is also called by the finalization calculator.
 */
package eu.jaldato.pelnovo.api.task.meta.router;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.RestoreTaskStateProgressRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Typed;
import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.val;

@Default
@AllArgsConstructor(onConstructor_ = @Inject)
@NoArgsConstructor
@Typed(CacheWorkflowExecutionProgressCalculator.class)
@ApplicationScoped
class CacheWorkflowExecutionProgressCalculator implements WorkflowExecutionProgressCalculator {

    private WorkflowStateService workflowStateService;
    private WorkflowStateProgressQueryUseCase workflowStateProgressQuery;

    @Override
    public Double getProgress(WorkflowExecution workflowExecution) {
        // Task order is kept. An empty task list produces an empty request list, and the query
        // decides what progress that gives.
        val requests = workflowExecution.getTasks().stream()
                .map(this::toTaskRequest)
                .toList();
        return workflowStateProgressQuery.resolve(
                new WorkflowExecutionResolveRequest(workflowExecution.getBuiltInType(), requests,
                        fetchDisableCleanOldBackups(workflowExecution))).progress();
    }

    private TaskRequest toTaskRequest(Task task) {
        // A task with no stored progress is counted as Progress.ZERO instead of failing.
        val progress = workflowStateService.findByTask(task.getGuid())
                .getProgressOrDefault(Progress.ZERO)
                .value();
        // Restore requests carry the restore type and the migrate-after-instant-restore flag. They
        // do not carry the task type and policy used by the plain request.
        if (task.getType().in(TaskType.RESTORE)) {
            return new RestoreTaskStateProgressRequest(
                    task.getRestoreType(), task.isMigrateAfterInstantRestore(), task.getState(), progress);
        }
        return new TaskRequest(task.getType(), task.getState(), progress, task.getPolicy());

    }

    @Override
    public Progress calculate(WorkflowExecutionType workflowExecutionType, List<TaskRequest> tasks) {
        // Unlike getProgress, this path clamps the result and builds the request without a
        // disable-clean-old-backups flag.
        return Progress.clamped(workflowStateProgressQuery.resolve(
                new WorkflowExecutionResolveRequest(workflowExecutionType, tasks)).progress());
    }

    boolean fetchDisableCleanOldBackups(WorkflowExecution workflowExecution) {
        return fetchDisableCleanOldBackups(workflowExecution.getBuiltInType(),
                workflowExecution.getTasks());
    }

    /**
     * Returns false straight away for any type other than BACKUP. For backups, only the first task
     * that has a backup decides. For example, tasks [no backup, backup whose policy disables
     * cleaning, backup whose policy does not] give true. If that first backup has a null rule or
     * policy, the result is false and later tasks are never checked.
     */
    static boolean fetchDisableCleanOldBackups(
            WorkflowExecutionType builtInType,
            Collection<Task> tasks) {
        if (builtInType != WorkflowExecutionType.BACKUP) {
            return false;
        }
        return tasks.stream()
                .map(Task::getBackup)
                .filter(Objects::nonNull)
                .findFirst()
                .map(Backup::getBackupRule)
                .map(BackupRule::getPolicy)
                .map(BackupPolicy::isDisableCleanOldBackups)
                .orElse(false);
    }
}

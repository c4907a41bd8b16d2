package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception.TaskTypeRequiredException;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Resolves state and progress of a backup workflow, where EXPORT and STORE are the key tasks and
 * the cleanup tasks only weigh on the outcome and on the last 10% of progress.
 */
class BackupWorkflow implements WorkflowExecutionResolveHelper {
    private static final List<TaskType> KEY_TASKS = List.of(TaskType.EXPORT, TaskType.STORE);
    /**
     * Switches queue detection, the failure rule, the extra RUNNING check and the 99% progress cap
     * between legacy and consistency mode.
     */
    private final boolean finalizationConsistencyEnabled;

    BackupWorkflow(boolean finalizationConsistencyEnabled) {
        this.finalizationConsistencyEnabled = finalizationConsistencyEnabled;
    }

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request) {
        List<TaskRequest> taskRequestList = request.taskRequestList();
        // At least one EXPORT task is required, so the export stream in resolveState is never
        // empty and allMatch there cannot pass on an empty stream.
        if (taskRequestList.stream().map(TaskRequest::type).noneMatch(type -> type.in(TaskType.EXPORT))) {
            throw new TaskTypeRequiredException(request.workflowExecutionType(), TaskType.EXPORT);
        }
        WorkflowExecutionState state = resolveState(request, taskRequestList);
        return new WorkflowStateProgressResponse(state, resolveProgress(request, state, taskRequestList));
    }

    /**
     * Determines the overall state of a backup workflow based on the states of its constituent tasks.
     * <p>
     * <b>State resolution priority:</b>
     * <ol>
     *   <li><b>QUEUED</b> — the export task(s) are in QUEUED state (see consistency mode differences).</li>
     *   <li><b>RUNNING</b> — any task is in RUNNING or QUEUED state, or the staging cleanup task does not
     *       exist yet, or a backup cleanup is still to be executed while a store task exists and has
     *       neither failed nor been cancelled.</li>
     *   <li><b>CANCELLED</b> — any of the main tasks (see {@link #KEY_TASKS}), apart from secondary store,
     *       was cancelled.</li>
     *   <li><b>FAILED</b> — retries of any of the main tasks have all failed.</li>
     *   <li><b>RUNNING</b> (consistency mode only) — export has completed successfully, but the primary
     *       store task has not been created yet. The workflow is still actively transferring data, so it
     *       must not be marked as partially finished. Only applies when {@link #finalizationConsistencyEnabled}
     *       is {@code true}.</li>
     *   <li><b>PARTIALLY_FINISHED</b> — at least one non-main task (staging cleanup, snapshot cleanup,
     *       backup cleanup, secondary store) failed or was cancelled, but main tasks did not fail.</li>
     *   <li><b>FINISHED</b> — export, store and backup cleanup each have a finished task, or one of the
     *       cleanup conditions in {@link #atLeastOneOfTheKindIsSuccess(List)} holds.</li>
     *   <li><b>UNKNOWN</b> — fallback value</li>
     * </ol>
     *
     * <p><b>Consistency mode differences:</b></p>
     * <ul>
     *   <li><b>Legacy mode</b> ({@code finalizationConsistencyEnabled=false}):
     *       QUEUED requires only the <em>first</em> EXPORT task to be in QUEUED state.
     *       FAILED is evaluated over primary export and primary store tasks, where a group without
     *       any task counts as failed.</li>
     *   <li><b>Consistency mode</b> ({@code finalizationConsistencyEnabled=true}):
     *       RUNNING is proactively returned when export finished but store task hasn't appeared yet,
     *       preventing the premature PARTIALLY_FINISHED state in the window between export and store scheduling.
     *       QUEUED requires all export tasks to be in QUEUED state.
     *       FAILED requires the group of primary export or primary store tasks to be non-empty.</li>
     * </ul>
     *
     * @see WorkflowExecutionResolveRequest
     * @see WorkflowExecutionState
     */
    private WorkflowExecutionState resolveState(WorkflowExecutionResolveRequest request, List<TaskRequest> taskRequestList) {
        // A stream can be consumed only once; each ternary branch below applies exactly one
        // terminal operation to it.
        Stream<TaskRequest> exportTaskRequest = taskRequestList.stream()
                .filter(task -> task.type() == TaskType.EXPORT);

        // Legacy mode looks only at the first EXPORT in list order. Consistency mode requires
        // every EXPORT, retries included, to be QUEUED.
        boolean isWorkflowQueued = finalizationConsistencyEnabled
                ? exportTaskRequest.allMatch(task -> (task.state() == TaskState.QUEUED))
                : exportTaskRequest.findFirst()
                .map(task -> task.state().in(TaskState.QUEUED))
                .orElse(false);

        // QUEUED must be checked first because isAnyTaskInRunningState also counts QUEUED tasks
        // and would otherwise report RUNNING.
        if (isWorkflowQueued) {
            return WorkflowExecutionState.QUEUED;
        } else if (isAnyTaskInRunningState(request, taskRequestList)) {
            return WorkflowExecutionState.RUNNING;
        } else if (isAnyOfKeyTaskCancelled(taskRequestList)) {
            return WorkflowExecutionState.CANCELLED;
        } else if (finalizationConsistencyEnabled
                    ? areAllRetriesOfAnyKeyTaskInFailedState(taskRequestList)
                    : areAllRetriesOfAnyKeyTaskInFailedStateLegacy(taskRequestList)) {
            return WorkflowExecutionState.FAILED;
        } else if (finalizationConsistencyEnabled && isWaitingForPrimaryStoreAfterSuccessfulExport(taskRequestList)) {
            return WorkflowExecutionState.RUNNING;
        } else if (isAnyOfNonKeyTasksFailedOrCanceled(taskRequestList)) {
            return WorkflowExecutionState.PARTIALLY_FINISHED;
        } else if (atLeastOneOfTheKindIsSuccess(taskRequestList)) {
            return WorkflowExecutionState.FINISHED;
        }
        return WorkflowExecutionState.UNKNOWN;
    }

    /**
     * && binds tighter than ||, so this is true when any one of these holds: export, store and
     * backup cleanup each have a FINISHED task; there is no backup cleanup and a staging cleanup
     * finished; there is no staging cleanup and a snapshot cleanup finished; or there is no
     * snapshot cleanup task at all.
     */
    private boolean atLeastOneOfTheKindIsSuccess(List<TaskRequest> taskRequestList) {
        return  taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.EXPORT))
                .anyMatch(task -> task.state().in(TaskState.FINISHED))
                && taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STORE))
                .anyMatch(task -> task.state().in(TaskState.FINISHED))
                && taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.BACKUP_CLEANUP))
                .anyMatch(task -> task.state().in(TaskState.FINISHED))
                || taskRequestList.stream()
                .noneMatch(task -> task.type().in(TaskType.BACKUP_CLEANUP))
                && taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STAGING_CLEANUP))
                .anyMatch(task -> task.state().in(TaskState.FINISHED))
                || taskRequestList.stream().
                noneMatch(task -> task.type().in(TaskType.STAGING_CLEANUP))
                && taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.SNAPSHOT_CLEANUP))
                .anyMatch(task -> task.state().in(TaskState.FINISHED))
                || taskRequestList.stream()
                .noneMatch(task -> task.type().in(TaskType.SNAPSHOT_CLEANUP));
    }

    private boolean isAnyTaskInRunningState(WorkflowExecutionResolveRequest request,
                                            List<TaskRequest> taskRequestList) {
        List<TaskState> taskStateList = taskRequestList.stream().map(TaskRequest::state).toList();
        // Any RUNNING or QUEUED task, of any type, keeps the workflow running.
        if (taskStateList.contains(TaskState.RUNNING) || taskStateList.contains(TaskState.QUEUED)) {
            return true;
        }
        List<TaskType> taskTypeList = taskRequestList.stream().map(TaskRequest::type).toList();

        boolean isStagingCleanupExecuted = taskTypeList.contains(TaskType.STAGING_CLEANUP);
        // hasBackupCleanupRules may return null; Boolean.TRUE.equals treats null as "not
        // disabled". A backup cleanup is expected unless the request disables it, a staging
        // cleanup reports it disabled, or one already exists.
        boolean isBackupCleanupToBeExecuted = !request.disableCleanOldBackups()
                && !Boolean.TRUE.equals(hasBackupCleanupRules(taskRequestList))
                && !taskTypeList.contains(TaskType.BACKUP_CLEANUP);
        // True whenever any STORE task exists, secondary ones included.
        boolean isStoreTaskToBeSpawned = taskTypeList.contains(TaskType.STORE);
        boolean isStoreTaskCancelledOrFailed = isStoreFailedOrCancelled(taskRequestList);

        // A pending backup cleanup keeps the workflow running only while a store exists and no
        // store has failed or been cancelled.
        boolean isWaitingForStagingTaskMissingCondition = isBackupCleanupToBeExecuted
                && isStoreTaskToBeSpawned
                && !isStoreTaskCancelledOrFailed;

        // still running while the staging cleanup has not appeared yet or a backup cleanup is pending
        return !isStagingCleanupExecuted || isWaitingForStagingTaskMissingCondition;
    }

    /**
     * A group with no tasks never counts as failed. Without a primary store, only failed exports
     * can make this true.
     */
    private boolean areAllRetriesOfAnyKeyTaskInFailedState(List<TaskRequest> taskRequestList) {
        List<TaskRequest> exportTaskRequestList = taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.EXPORT))
                .filter(task -> !task.isSecondaryStore())
                .toList();
        List<TaskRequest> storeTaskRequestList = taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STORE))
                .filter(task -> !task.isSecondaryStore())
                .toList();
        // Example: exports [FAILED, FINISHED] do not match, while exports [FAILED, FAILED] do.
        return (!exportTaskRequestList.isEmpty() && exportTaskRequestList.stream().allMatch(task -> task.state().in(TaskState.FAILED)))
                || (!storeTaskRequestList.isEmpty() && storeTaskRequestList.stream().allMatch(task -> task.state().in(TaskState.FAILED)));
    }

    /**
     * allMatch is true on an empty stream, so a workflow with no primary STORE task counts as
     * failed here.
     */
    private boolean areAllRetriesOfAnyKeyTaskInFailedStateLegacy(List<TaskRequest> taskRequestList) {
        return  taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.EXPORT))
                .filter(task -> !task.isSecondaryStore())
                .allMatch(task -> task.state().in(TaskState.FAILED))
                || taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STORE))
                .filter(task -> !task.isSecondaryStore())
                .allMatch(task -> task.state().in(TaskState.FAILED));
    }

    /**
     * Export-only-no-store exports are ignored, and only a primary STORE ends the wait. A
     * secondary store alone does not.
     */
    private boolean isWaitingForPrimaryStoreAfterSuccessfulExport(List<TaskRequest> taskRequestList) {
        return taskRequestList.stream()
                .anyMatch(task -> task.type().in(TaskType.EXPORT) && task.state().in(TaskState.FINISHED) && !task.isExportOnlyNoStore())
                && taskRequestList.stream()
                .noneMatch(task -> task.type().in(TaskType.STORE) && !task.isSecondaryStore());
    }

    /**
     * Secondary store tasks are excluded; their cancellation leads to PARTIALLY_FINISHED instead.
     */
    private boolean isAnyOfKeyTaskCancelled(List<TaskRequest> taskRequestList) {
        return  taskRequestList.stream()
                .filter(task -> task.type().in(KEY_TASKS))
                .filter(task -> !task.isSecondaryStore())
                .anyMatch(task -> task.state().in(TaskState.CANCELLED));
    }

    /**
     * Considers every STORE task, secondary ones included.
     */
    private boolean isStoreFailedOrCancelled(List<TaskRequest> taskRequestList) {
        return taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STORE))
                .anyMatch(task -> task.state().in(TaskState.FAILED, TaskState.CANCELLED));
    }

    /**
     * This is the only place where a failed or cancelled secondary store affects the state.
     */
    private boolean isAnyOfNonKeyTasksFailedOrCanceled(List<TaskRequest> taskRequestList) {
        return taskRequestList.stream()
                .filter(task -> task.state().in(TaskState.CANCELLED, TaskState.FAILED))
                .anyMatch(task -> task.type().in(TaskType.BACKUP_CLEANUP, TaskType.SNAPSHOT_CLEANUP, TaskType.STAGING_CLEANUP)
                                  || task.type().in(TaskType.STORE) && task.isSecondaryStore()
                );
    }

    /**
     * Calculates the overall progress percentage of a backup workflow.
     * <p>
     * <b>Calculation rules:</b>
     * <ol>
     *   <li><b>Export and Store tasks (90%)</b> — export progress and store progress are summed,
     *       then the total is divided by the number of main tasks (3 if no store task exists,
     *       2 if only local store exists, 3 if a secondary store is present) and multiplied by 0.9.</li>
     *   <li><b>Cleanup tasks (10%)</b> — backup cleanup, snapshot cleanup and staging cleanup progress
     *       is summed, then divided by the number of cleanup tasks (similar logic) and multiplied by 0.1.</li>
     *   <li><b>Finished state</b> — any workflow in a finished state is assigned progress of 100%.</li>
     *   <li><b>Queued state</b> — any workflow in QUEUED state is assigned progress of 0%.</li>
     *   <li><b>Consistency mode only</b> — if the workflow is in RUNNING state, the
     *       calculated progress is capped at 99% to ensure that a workflow which has not fully completed
     *       is not reported as 100%.</li>
     * </ol>
     *
     * @see WorkflowExecutionResolveRequest
     * @see WorkflowExecutionState
     */
    private Double resolveProgress(WorkflowExecutionResolveRequest request, WorkflowExecutionState state, List<TaskRequest> taskRequestList) {
        // Any state reporting isFinished returns 100, whatever the task progress.
        if (state.isFinished()) {
            return 100d;
        }  else if (Objects.equals(state, WorkflowExecutionState.QUEUED)) {
            return 0d;
        }
        // Both counts are always at least 2, so the divisions below never divide by zero.
        int numberOfMainTasks = getNumberOfMainTasks(taskRequestList);
        int numberOfCleanupTasks = getNumberOfCleanupTasks(request, taskRequestList);
        Double exportTaskProgress = getExportTaskProgress(taskRequestList);
        Double storeTaskProgress = getStoreTaskProgress(taskRequestList);
        Double cleanupTasksProgress = getCleanupTasksProgress(taskRequestList);
        // Example with a primary store, a snapshot cleanup and old-backup cleanup enabled (main 2,
        // cleanup 3): export 100 and store 50 give 150 * 0.9 / 2 = 67.5. With every task at 100
        // the result is 90 + 300 * 0.1 / 3 = 100.
        double overallProgress = ((exportTaskProgress + storeTaskProgress) * 0.9) / numberOfMainTasks
                + ((cleanupTasksProgress * 0.1) / numberOfCleanupTasks);
        // In consistency mode a RUNNING workflow is capped at 99 so it never shows 100 before
        // finishing.
        return finalizationConsistencyEnabled && state.isRunning() ? Math.min(overallProgress, 99) : overallProgress;
    }

    private Double getExportTaskProgress(List<TaskRequest> taskRequestList)
    {
        // Retries of a task overlap, so the highest progress counts, or 0 when none exists.
        return taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.EXPORT))
                .mapToDouble(TaskRequest::progress)
                .max().orElse(0d);
    }

    private Double getCleanupTasksProgress(List<TaskRequest> taskRequestList)
    {
        return getBackupCleanupTasksProgress(taskRequestList)
                + taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.SNAPSHOT_CLEANUP))
                .mapToDouble(TaskRequest::progress)
                .max().orElse(0d)
                + taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STAGING_CLEANUP))
                .mapToDouble(TaskRequest::progress)
                .max().orElse(0d);
    }

    private Double getBackupCleanupTasksProgress(List<TaskRequest> taskRequestList) {
        // With any secondary store present, backup cleanup progress is summed over all tasks
        // rather than maxed, matching the larger cleanup count.
        if (taskRequestList.stream().anyMatch(TaskRequest::isSecondaryStore)) {
            return taskRequestList.stream()
                    .filter(task -> task.type().in(TaskType.BACKUP_CLEANUP))
                    .mapToDouble(TaskRequest::progress)
                    .sum();
        }
        return taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.BACKUP_CLEANUP))
                .mapToDouble(TaskRequest::progress)
                .max().orElse(0d);
    }

    private Double getStoreTaskProgress(List<TaskRequest> taskRequestList) {
        // Primary and secondary store maxima are added, so with a secondary store the sum can
        // reach twice a single task's progress.
        return taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STORE))
                .filter(task -> !task.isSecondaryStore())
                .mapToDouble(TaskRequest::progress)
                .max().orElse(0d)
                + taskRequestList.stream()
                .filter(task -> task.type().in(TaskType.STORE))
                .filter(TaskRequest::isSecondaryStore)
                .mapToDouble(TaskRequest::progress)
                .max().orElse(0d);
    }

    /**
     * The divisor for export plus store progress: 3 when no STORE exists or a secondary store is
     * present, otherwise 2.
     */
    private int getNumberOfMainTasks(List<TaskRequest> taskRequestList) {
        if (taskRequestList.stream().noneMatch(task -> task.type().in(TaskType.STORE))) {
            return 3;
        }
        if (taskRequestList.stream().anyMatch(TaskRequest::isSecondaryStore)) {
            return 3;
        }
        return 2;
    }

    /**
     * The divisor for cleanup progress. It must follow the same task set as
     * getCleanupTasksProgress for the result to reach 100.
     */
    private int getNumberOfCleanupTasks(WorkflowExecutionResolveRequest request, List<TaskRequest> taskRequestList) {
        if (taskRequestList.stream().noneMatch(task -> task.type().in(TaskType.STORE))) {
            return 3;
        }
        if (taskRequestList.stream().anyMatch(TaskRequest::isSecondaryStore)) {
            if (taskRequestList.stream().anyMatch(task -> task.type().in(TaskType.SNAPSHOT_CLEANUP))) {
                return 4;
            }
            return 3;
        }
        if (taskRequestList.stream().anyMatch(task -> task.type().in(TaskType.SNAPSHOT_CLEANUP))) {
            if (request.disableCleanOldBackups()) {
                return 2;
            }
            return 3;
        }
        return 2;
    }

    /**
     * ORs the non-null backupCleanupDisabled flags of the staging cleanup tasks. Returns null when
     * no such flag exists.
     */
    private Boolean hasBackupCleanupRules(List<TaskRequest> taskRequestList) {
        return taskRequestList.stream().filter(task -> task.type().equals(TaskType.STAGING_CLEANUP))
                .map(TaskRequest::backupCleanupDisabled)
                .filter(Objects::nonNull)
                .reduce((before, current) -> current || before)
                .orElse(null);
    }
}

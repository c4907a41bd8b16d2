package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;

import java.util.List;

/**
 * Resolved completion point for a workflow: the fine-grained {@link WorkflowDefinitionStepType} together with the
 * progress. The step is always consistent with {@code state} ({@link WorkflowDefinitionStepType#getState()}), and a
 * running run reports at most 99%.
 */
public record WorkflowCompletion(WorkflowExecutionState state, WorkflowDefinitionStepType step, double progress) {

    /** Main task types, checked in this order when choosing the running step. */
    private static final List<TaskType> MAIN_TASK_PRIORITY = List.of(TaskType.EXPORT, TaskType.STORE);

    public WorkflowCompletion {
        // The step must map back to the same state, so callers pick it with
        // WorkflowDefinitionStepType.of(state) or a running step. A mismatch throws.
        if (state != step.getState()) {
            throw new IllegalArgumentException("Workflow state and step must agree");
        }
        if (state.isRunning()) {
            // Only running runs are capped, so 100 is reported as 99 until a terminal state
            // arrives. Terminal progress is kept as given.
            progress = Math.min(progress, 99d);
        }
    }

    /**
     * Composes the resolved state and progress with the current step and progress. A done run whose finalization is
     * still pending, or a run with a cancelled export/store task, is held in
     * {@link WorkflowDefinitionStepType#FINISHING} with its current progress. A terminal state is reported as
     * resolved; otherwise the running step is derived from the tasks.
     */
    public static WorkflowCompletion resolve(WorkflowStateProgressResponse resolved, List<TaskRequest> tasks,
                                             WorkflowDefinitionStepType currentStep, double currentProgress,
                                             boolean pendingFinalization) {
        // && binds tighter than ||, so this reads (pending and done) or cancelled. A cancelled
        // export/store task forces FINISHING whatever the resolved state.
        if (pendingFinalization && resolved.state().isDone() || awaitsCancellationAcknowledgement(tasks)) {
            return new WorkflowCompletion(WorkflowExecutionState.RUNNING, WorkflowDefinitionStepType.FINISHING,
                    Math.min(currentProgress, 99d));
        }
        // Terminal states are reported as resolved, with the step derived from the state.
        if (!resolved.state().isRunning()) {
            return new WorkflowCompletion(resolved.state(),
                    WorkflowDefinitionStepType.of(resolved.state()), resolved.progress());
        }
        var runningStep = runningStep(tasks, currentStep);
        return new WorkflowCompletion(WorkflowExecutionState.RUNNING, runningStep, Math.min(resolved.progress(), 99d));
    }

    /** Whether any export or store task has been cancelled. */
    private static boolean awaitsCancellationAcknowledgement(List<TaskRequest> tasks) {
        return tasks.stream()
                .anyMatch(task -> task.state() == TaskState.CANCELLED
                        && (task.type() == TaskType.EXPORT || task.type() == TaskType.STORE));
    }

    /** The running step for an in-flight workflow, falling back to the current running step or FINISHING. */
    private static WorkflowDefinitionStepType runningStep(List<TaskRequest> tasks, WorkflowDefinitionStepType currentStep) {
        // EXPORT is checked before STORE, so when both are running the step is EXPORT.
        for (var mainTaskType : MAIN_TASK_PRIORITY) {
            if (tasks.stream().anyMatch(task -> task.type() == mainTaskType && task.state() == TaskState.RUNNING)) {
                return mainTaskType == TaskType.EXPORT ? WorkflowDefinitionStepType.EXPORT : WorkflowDefinitionStepType.STORE;
            }
        }
        // Cleanup is considered only when no export or store task is running.
        if (tasks.stream().anyMatch(task -> task.type().isCleanupType() && task.state() == TaskState.RUNNING)) {
            return WorkflowDefinitionStepType.CLEANUP;
        }
        // Keeps the last reported step while it is still a running step. A null or non-running
        // step falls back to FINISHING.
        return (currentStep != null && currentStep.getState().isRunning()) ? currentStep : WorkflowDefinitionStepType.FINISHING;
    }
}

package eu.jaldato.pelnovo.api.entity.enums.workflowexecution;

import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

/**
 * Step of a workflow execution, as shown for its progress. Each step belongs to one workflow
 * state: the working steps (export, store, cleanup ...) to RUNNING, the end steps to their
 * terminal state.
 */
public enum WorkflowDefinitionStepType {
    QUEUED(WorkflowExecutionState.QUEUED),
    RUNNING(WorkflowExecutionState.RUNNING),
    INVENTORY_SYNC(WorkflowExecutionState.RUNNING),
    EXPORT(WorkflowExecutionState.RUNNING),
    STORE(WorkflowExecutionState.RUNNING),
    RESTORE(WorkflowExecutionState.RUNNING),
    CLEANUP(WorkflowExecutionState.RUNNING),
    FINISHING(WorkflowExecutionState.RUNNING),
    FINISHED(WorkflowExecutionState.FINISHED),
    FINISHED_WITH_WARNINGS(WorkflowExecutionState.FINISHED_WITH_WARNINGS),
    PARTIALLY_FINISHED(WorkflowExecutionState.PARTIALLY_FINISHED),
    FAILED(WorkflowExecutionState.FAILED),
    CANCELLED(WorkflowExecutionState.CANCELLED),
    CANCELLED_WHEN_QUEUED(WorkflowExecutionState.CANCELLED),
    UNKNOWN(WorkflowExecutionState.UNKNOWN);

    private final WorkflowExecutionState state;

    WorkflowDefinitionStepType(WorkflowExecutionState state) {
        this.state = state;
    }

    public WorkflowExecutionState getState() {
        return state;
    }

    public boolean isDone() {
        return state.isDone();
    }

    /**
     * The step that stands for a workflow state as a whole.
     */
    public static WorkflowDefinitionStepType of(WorkflowExecutionState state) {
        return switch (state) {
            case QUEUED -> QUEUED;
            case RUNNING -> RUNNING;
            case FINISHED -> FINISHED;
            case FINISHED_WITH_WARNINGS -> FINISHED_WITH_WARNINGS;
            case PARTIALLY_FINISHED -> PARTIALLY_FINISHED;
            case FAILED -> FAILED;
            case CANCELLED -> CANCELLED;
            case UNKNOWN -> UNKNOWN;
        };
    }
}

package eu.jaldato.pelnovo.api.workflow.execution.core.model.type;

import java.util.EnumSet;
import java.util.Set;

/**
 * State of a workflow execution as a whole.
 */
public enum WorkflowExecutionState {
    QUEUED, RUNNING, FINISHED, FINISHED_WITH_WARNINGS, PARTIALLY_FINISHED, FAILED, CANCELLED, UNKNOWN;

    private static final Set<WorkflowExecutionState> DONE =
            EnumSet.of(FINISHED, FINISHED_WITH_WARNINGS, PARTIALLY_FINISHED, FAILED, CANCELLED);

    public boolean isDone() {
        return DONE.contains(this);
    }

    /**
     * Finished, with or without warnings or in part: the workflow did its work.
     */
    public boolean isFinished() {
        return this == FINISHED || this == FINISHED_WITH_WARNINGS || this == PARTIALLY_FINISHED;
    }

    public boolean isRunning() {
        return this == RUNNING;
    }

    public static Set<WorkflowExecutionState> getDoneStates() {
        return EnumSet.copyOf(DONE);
    }

    public static Set<WorkflowExecutionState> getNotDoneStates() {
        return EnumSet.of(QUEUED, RUNNING);
    }

    public static Set<WorkflowExecutionState> getQueuedAndDoneStates() {
        Set<WorkflowExecutionState> states = getDoneStates();
        states.add(QUEUED);
        return states;
    }
}

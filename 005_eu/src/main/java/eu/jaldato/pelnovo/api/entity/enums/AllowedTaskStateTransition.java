/*
 * Encodes which task state changes are permitted and which changes should trigger creation of
 * follow-up backup tasks. The class holds only static rules and cannot be instantiated.
 */
package eu.jaldato.pelnovo.api.entity.enums;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AllowedTaskStateTransition {

    private AllowedTaskStateTransition() {
    }

    public static boolean canCreateNextBackupTasks(final TaskType taskType,
                                                   final TaskState prevState,
                                                   final TaskState currState) {
        if (!taskType.in(TaskType.EXPORT, TaskType.STORE)) {
            return false;
        }

        // Covers RUNNING to FINISHED, FAILED or CANCELLED, because isDone includes all three.
        boolean backupFinished = prevState == TaskState.RUNNING && currState.isDone();
        boolean backupNeedsRetry = prevState == TaskState.CANCELLED && currState == TaskState.FAILED;
        // Only STORE tasks qualify here. For example, EXPORT going from QUEUED to FAILED returns
        // false, while STORE making the same change returns true.
        boolean untransferredBackupFailed = taskType == TaskType.STORE && prevState == TaskState.QUEUED && currState == TaskState.FAILED;

        return backupFinished || backupNeedsRetry || untransferredBackupFailed;
    }

    /**
     * QUEUED may move straight to FINISHED without passing through RUNNING. CANCELLED can still
     * move to FAILED, the same step that canCreateNextBackupTasks treats as a retry.
     */
    public static Set<TaskState> allowedNewStates(final TaskState currState) {
        Set<TaskState> allowedStates = new HashSet<>();
        switch (currState) {
            case QUEUED:
                allowedStates.add(TaskState.RUNNING);
                allowedStates.add(TaskState.FINISHED);
                allowedStates.add(TaskState.FAILED);
                allowedStates.add(TaskState.CANCELLED);
                break;
            case RUNNING:
                allowedStates.add(TaskState.FINISHED);
                allowedStates.add(TaskState.FAILED);
                allowedStates.add(TaskState.CANCELLED);
                break;
            case FAILED:
                // FAILED and FINISHED return an immutable empty set, unlike the mutable HashSet
                // the other cases return, so callers must not add to the result.
                allowedStates = Collections.emptySet();
                break;
            case FINISHED:
                allowedStates = Collections.emptySet();
                break;
            case CANCELLED:
                allowedStates.add(TaskState.FAILED);
                break;
            default:
                throw new IllegalArgumentException("Allowed task state transitions not defined for " + currState);
        }
        return allowedStates;
    }
}

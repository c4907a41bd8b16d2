package eu.jaldato.pelnovo.api.kernel.util;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.software.timers.taskbalancer.tape.validator.TaskTapePoolContext;

/**
 * Tape questions about tasks.
 */
public final class TapeManagerUtil {

    private TapeManagerUtil() {
    }

    /**
     * Whether the task's workflow writes to a tape pool (the task's backup location lies on one).
     */
    public static boolean isWorkflowUsingTapePool(Task task) {
        return TaskTapePoolContext.of(task).isTapePoolAssignedToTask();
    }
}

/*
 * Lets a job ask whether a task was cancelled or failed, either for the task given at construction
 * or for one passed in; both paths call TaskUtil and let its TaskStateChangeException reach the
 * caller unchanged.
 */
package eu.jaldato.pelnovo.engine.task.observer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class TaskCancellationObserver implements TaskObserver {

    /**
     * Stays null when built with the no-arg constructor, so check() then hands null to TaskUtil.
     */
    private Task task;

    @Override
    public void check() {
        try {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        } catch (TaskStateChangeException e) {
            throw e;
        }
    }

    @Override
    public void check(Task task) {
        try {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        } catch (TaskStateChangeException e) {
            throw e;
        }
    }
}

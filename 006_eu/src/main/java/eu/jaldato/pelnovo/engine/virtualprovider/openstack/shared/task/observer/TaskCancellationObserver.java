/*
 * Checks whether a task has been cancelled or has failed, and lets TaskUtil's
 * TaskStateChangeException escape so that it stops the caller's work. check() uses the task held
 * by the observer, while check(Task) uses the task passed in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

public class TaskCancellationObserver implements TaskObserver {

    /**
     * Read only by check(). It stays null when the object is built with the no-argument
     * constructor.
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

    public TaskCancellationObserver() {

    }

    public TaskCancellationObserver(Task task) {
        this.task = task;
    }
}

/*
 * Checks a task through TaskUtil.checkIfTaskCancelledOrFailed and lets any
 * TaskStateChangeException reach the caller. A task can be bound once at construction or passed on
 * each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

public class TaskCancellationObserver implements TaskObserver {

    private Task task;

    /**
     * Checks the task bound by the one-argument constructor; with the no-argument constructor that
     * field stays null.
     */
    @Override
    public void check() {
        try {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        } catch (TaskStateChangeException e) {
            throw e;
        }
    }

    /**
     * Checks the given task and ignores the bound field, so one instance can serve many tasks.
     */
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

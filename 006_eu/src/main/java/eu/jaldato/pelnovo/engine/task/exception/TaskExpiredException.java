/*
 * Checked exception holding the task that ran out of time. Its message shows only the task type.
 */
package eu.jaldato.pelnovo.engine.task.exception;

import eu.jaldato.pelnovo.engine.api.domain.Task;

public class TaskExpiredException extends Exception {
    private final transient Task task;

    public TaskExpiredException(Task task) {
        this.task = task;
    }

    @Override
    public String getMessage() {
        // Dereferences task, so a null task makes getMessage throw.
        return String.format("Task (%s) was not executed within the requested time", task.getType());
    }
}

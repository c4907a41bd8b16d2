/*
 * Keeps the last task state in a plain field; it is null until set is first called.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.cache;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;

public class InMemoryTaskStateCache implements TaskStateCache {
    private TaskState taskState;

    @Override
    public TaskState get() {
        return taskState;
    }

    @Override
    public void set(TaskState state) {
        taskState = state;
    }
}

/*
 * Stores and returns one task state held between queries.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.cache;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;

public interface TaskStateCache {
    TaskState get();
    void set(TaskState state);
}

/*
 * Fetches the current state of the task named by a query.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;

public interface TaskStateClient {
    TaskState get (TaskStateQuery query);
}

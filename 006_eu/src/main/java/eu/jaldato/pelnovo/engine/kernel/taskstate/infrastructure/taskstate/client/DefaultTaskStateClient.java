/*
 * Looks up a task's state through the registry's task repository using the query's internal id. A
 * missing state makes it throw TaskStateClientException rather than return null.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client.exceptions.TaskStateClientException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultTaskStateClient implements TaskStateClient {
    @Override
    public TaskState get(TaskStateQuery query) {
        TaskState taskState = Registry.repo().task().getPureTaskState(query.taskInternalId());
        if (taskState == null) {
            throw new TaskStateClientException("Task not found");
        } else {
            return taskState;
        }
    }
}

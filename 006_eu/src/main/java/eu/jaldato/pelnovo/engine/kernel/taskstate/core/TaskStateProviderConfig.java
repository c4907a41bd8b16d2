/*
 * Holds the task id and the polling interval used by TaskStateProvider, and builds the query for
 * that task.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client.TaskStateQuery;

import java.time.Duration;

public record TaskStateProviderConfig(String taskInternalId, long checkIntervalMillis) {
    /**
     * Two seconds, that is 2000 ms.
     */
    private static final long DEFAULT_CHECK_INTERVAL_MILLIS = Duration.ofSeconds(2).toMillis();

    public static TaskStateProviderConfig toProd(Task task) {
        return new TaskStateProviderConfig(task.getGuid(), DEFAULT_CHECK_INTERVAL_MILLIS);
    }

    public TaskStateQuery getTaskStateQuery() {
        return new TaskStateQuery(taskInternalId);
    }

    /**
     * Inclusive test: with a 2000 ms interval, 5000 and 3000 give true, while 4999 and 3000 give
     * false.
     */
    public boolean isEqualOrLargerThanCheckIntervalMillis(long laterTimeMillis, long earlierTimeMillis) {
        return laterTimeMillis - earlierTimeMillis >= checkIntervalMillis;
    }
}

/*
 * Answers task state queries from a cache and asks the TaskStateClient again at most once per
 * check interval. A cached state that reports done is returned at once, so no further queries or
 * time reads happen for that task. Otherwise the current time is compared with the last check time
 * in the TimeCache. Only when at least the configured interval has passed is a fresh state fetched
 * and cached. The result can be null if no query has succeeded yet.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.core;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.cache.InMemoryTaskStateCache;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.cache.TaskStateCache;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client.DefaultTaskStateClient;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client.TaskStateClient;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.cache.InMemoryTimeCache;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.cache.TimeCache;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.client.DefaultTimeClient;
import eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.time.client.TimeClient;
import eu.jaldato.pelnovo.engine.kernel.taskstate.usecase.ProvideTaskStateUseCase;

public class TaskStateProvider implements ProvideTaskStateUseCase {
    private final TaskStateProviderConfig config;
    private final TaskStateClient taskStateClient;
    private final TaskStateCache taskStateCache;
    private final TimeClient timeClient;
    private final TimeCache lastCheckTimeCache;

    @Override
    public TaskState getTaskState() {
        // The cache is read up to three times per call; a done state short-circuits before the
        // clock is consulted.
        if (taskStateCache.get() != null && taskStateCache.get().isDone()) {
            return taskStateCache.get();
        }
        // query the state again only once the check interval has passed
        long currentCheckTime = timeClient.getCurrentTimeMillis();
        // With a 2000 ms interval and a last check at 1000, a call at 2500 sees 1500 and returns
        // the cached value, while a call at 3000 sees 2000 and queries again.
        if (config.isEqualOrLargerThanCheckIntervalMillis(currentCheckTime, lastCheckTimeCache.getMillis())) {
            // The check time is stored before querying, so if the client throws (the default one
            // does for an unknown task), the old cached state stays and the next query waits
            // another full interval.
            lastCheckTimeCache.setMillis(currentCheckTime);
            TaskState currentTaskState = taskStateClient.get(config.getTaskStateQuery());
            taskStateCache.set(currentTaskState);
        }
        return taskStateCache.get();
    }

    /**
     * Lets callers inject every collaborator, for example a controllable clock.
     */
    public static TaskStateProvider toTest(TaskStateProviderConfig config, TaskStateClient taskStateClient, TaskStateCache taskStateCache, TimeClient timeClient, TimeCache lastCheckTimeCache) {
        return new TaskStateProvider(
                config,
                taskStateClient,
                taskStateCache,
                timeClient,
                lastCheckTimeCache
        );
    }

    /**
     * Wires the default client, which reads from the registry repository, together with in-memory
     * caches and clock.
     */
    public static TaskStateProvider toProd(TaskStateProviderConfig config) {
        return new TaskStateProvider(
                config,
                new DefaultTaskStateClient(),
                new InMemoryTaskStateCache(),
                new DefaultTimeClient(),
                new InMemoryTimeCache()
        );
    }

    private TaskStateProvider(TaskStateProviderConfig config, TaskStateClient taskStateClient, TaskStateCache taskStateCache, TimeClient timeClient, TimeCache lastCheckTimeCache) {
        this.config = config;
        this.taskStateClient = taskStateClient;
        this.taskStateCache = taskStateCache;
        this.timeClient = timeClient;
        this.lastCheckTimeCache = lastCheckTimeCache;
    }
}

/*
 * Builds performance monitors that share one time client and one task client, while giving each
 * monitor its own time cache and progress cache from the factories. The command supplies the task
 * identity and type used as configuration. Two static constructors cover the wiring: one takes
 * every collaborator, and the other fills in the default clock and in-memory caches and needs only
 * the task client.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.InMemoryProgressCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.ProgressCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.TaskClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache.InMemoryTimeCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache.TimeCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client.DefaultTimeClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client.TimeClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.CreatePerformanceMonitorCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.PerformanceMonitorFactoryUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.PerformanceMonitorUseCase;

public class DefaultPerformanceMonitorFactory implements PerformanceMonitorFactoryUseCase {

    private final TimeClient timeClient;
    private final TimeCacheFactory timeCacheFactory;
    private final ProgressCacheFactory progressCacheFactory;
    private final TaskClient taskClient;

    @Override
    public PerformanceMonitorUseCase create(CreatePerformanceMonitorCommand command) {
        // A new cache pair on each call keeps one monitor's previous time and total from leaking
        // into another's.
        return DefaultPerformanceMonitor.create(
                timeClient,
                timeCacheFactory.create(),
                progressCacheFactory.create(),
                taskClient,
                command.toPerformanceMonitorConfiguration()
        );
    }

    /**
     * Lets every collaborator be replaced, for example by a controllable clock.
     */
    public static DefaultPerformanceMonitorFactory toTest(
            TimeClient timeClient,
            TimeCacheFactory timeCacheFactory,
            ProgressCacheFactory progressCacheFactory,
            TaskClient taskClient
    ) {
        return new DefaultPerformanceMonitorFactory(
                timeClient,
                timeCacheFactory,
                progressCacheFactory,
                taskClient
        );
    }

    /**
     * Uses DefaultTimeClient and the in-memory cache factories; only the task client comes from
     * the caller.
     */
    public static DefaultPerformanceMonitorFactory toProd(
            TaskClient taskClient
    ) {
        return new DefaultPerformanceMonitorFactory(
                new DefaultTimeClient(),
                new InMemoryTimeCacheFactory(),
                new InMemoryProgressCacheFactory(),
                taskClient
        );
    }

    /**
     * Also public, so the static methods are not the only way in; no argument is checked for null.
     */
    public DefaultPerformanceMonitorFactory(
            TimeClient timeClient,
            TimeCacheFactory timeCacheFactory,
            ProgressCacheFactory progressCacheFactory,
            TaskClient taskClient
    ) {
        this.timeClient = timeClient;
        this.timeCacheFactory = timeCacheFactory;
        this.progressCacheFactory = progressCacheFactory;
        this.taskClient = taskClient;
    }
}

/*
 * Assembles a progress monitor per command from several parts: a new performance monitor built
 * from the same command, a fresh pair of progress caches for the current and previous totals, and
 * the shared task and time clients. The task identity, size and interval come from the command as
 * configuration. Production wiring reuses the caller's task client for both the progress side and
 * the performance side.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.InMemoryProgressCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.ProgressCacheFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.TaskClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client.DefaultTimeClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client.TimeClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.CreateProgressMonitorCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.PerformanceMonitorFactoryUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorFactoryUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;

public class DefaultProgressMonitorFactory implements ProgressMonitorFactoryUseCase {

    private final PerformanceMonitorFactoryUseCase performanceMonitorFactoryUseCase;
    private final ProgressCacheFactory progressCacheFactory;
    private final TaskClient taskClient;
    private final TimeClient timeClient;

    @Override
    public ProgressMonitorUseCase create(CreateProgressMonitorCommand command) {
        // The performance monitor is created per call, so no two progress monitors share one.
        return DefaultProgressMonitor.create(
                performanceMonitorFactoryUseCase.create(command.toCreateMonitorPerformanceCommand()),
                progressCacheFactory.create(),
                progressCacheFactory.createPrevious(),
                taskClient,
                timeClient,
                command.toProgressMonitorConfiguration()
        );
    }

    /**
     * Takes every collaborator so that tests can replace the performance factory, the caches and
     * the clock.
     */
    public static DefaultProgressMonitorFactory toTest(
            PerformanceMonitorFactoryUseCase performanceMonitorFactoryUseCase,
            ProgressCacheFactory progressCacheFactory,
            TaskClient taskClient,
            TimeClient timeClient
    ) {
        return new DefaultProgressMonitorFactory(
                performanceMonitorFactoryUseCase,
                progressCacheFactory,
                taskClient,
                timeClient
        );
    }

    /**
     * Builds the performance side with DefaultPerformanceMonitorFactory.toProd and the same task
     * client, so both monitors report to one client. Each factory holds its own DefaultTimeClient.
     */
    public static DefaultProgressMonitorFactory toProd(
            TaskClient taskClient
    ) {
        return new DefaultProgressMonitorFactory(
                DefaultPerformanceMonitorFactory.toProd(taskClient),
                new InMemoryProgressCacheFactory(),
                taskClient,
                new DefaultTimeClient()
        );
    }

    private DefaultProgressMonitorFactory(
            PerformanceMonitorFactoryUseCase performanceMonitorFactoryUseCase,
            ProgressCacheFactory progressCacheFactory,
            TaskClient taskClient,
            TimeClient timeClient
    ) {
        this.performanceMonitorFactoryUseCase = performanceMonitorFactoryUseCase;
        this.progressCacheFactory = progressCacheFactory;
        this.taskClient = taskClient;
        this.timeClient = timeClient;
    }
}

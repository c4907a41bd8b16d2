/*
 * Accumulates reported byte counts. Once enough bytes have passed since the last report, it pushes
 * progress and a transfer-rate entry to the task client and forwards the new bytes to a
 * performance monitor. Two progress caches work as a pair: one holds the running total, the other
 * the total at the last report. Reports are throttled by updateIntervalInBytes, so most calls only
 * add to the total.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.ProgressCache;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.AddTransferRateCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.TaskClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.UpdateTaskProgressCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client.TimeClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.PerformanceMonitorUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.UpdatePerformanceCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.UpdateProgressCommand;

class DefaultProgressMonitor implements ProgressMonitorUseCase {

    private final PerformanceMonitorUseCase performanceMonitorUseCase;
    private final ProgressCache progressCache;
    private final ProgressCache previousProgressCache;
    private final TaskClient taskClient;
    private final TimeClient timeClient;
    private final ProgressMonitorConfiguration configuration;

    @Override
    public void updateProgress(UpdateProgressCommand command) {
        // Every call adds to the total, whether or not a report follows.
        progressCache.setTotalTransferred(progressCache.getTotalTransferred() + command.transferred());

        // Strictly greater. With an interval of 100 and the last report at 0, calls of 60 and 40
        // reach exactly 100 and do not report; a further 10 makes 110 and triggers one.
        if (progressCache.getTotalTransferred() - previousProgressCache.getTotalTransferred() > configuration.updateIntervalInBytes()) {
            // Task
            taskClient.updateProgress(new UpdateTaskProgressCommand(
                    configuration.taskInternalId(),
                    configuration.sizeToTransferInBytes(),
                    progressCache.getTotalTransferred()
            ));

            // The speed reported here is fixed at 0. The performance monitor then sends its own
            // entry with a computed speed, so one report produces two transfer-rate entries.
            taskClient.addTransferRate(new AddTransferRateCommand(
                    configuration.taskInternalId(),
                    configuration.taskType(),
                    progressCache.getTotalTransferred(),
                    0L,
                    timeClient.getCurrentTimeMillis(),
                    configuration.getDataTransferRateOperationType()
            ));

            // The difference must be taken before the next line overwrites the previous total, or
            // it would always be 0; in the example above it is 110.
            var transferredSinceLastReport = progressCache.getTotalTransferred() - previousProgressCache.getTotalTransferred();
            previousProgressCache.setTotalTransferred(progressCache.getTotalTransferred());

            // All bytes since the previous report are passed on. The performance monitor adds them
            // to its own separate total and derives the speed from them.
            performanceMonitorUseCase.updatePerformance(new UpdatePerformanceCommand(
                    transferredSinceLastReport
            ));
        }
    }

    /**
     * The only way to build an instance; the private constructor stores the arguments without
     * checks.
     */
    public static DefaultProgressMonitor create(
            PerformanceMonitorUseCase performanceMonitorUseCase,
            ProgressCache progressCache,
            ProgressCache previousProgressCache,
            TaskClient taskClient,
            TimeClient timeClient,
            ProgressMonitorConfiguration configuration
    ) {
        return new DefaultProgressMonitor(
                performanceMonitorUseCase,
                progressCache,
                previousProgressCache,
                taskClient,
                timeClient,
                configuration
        );
    }

    private DefaultProgressMonitor(
            PerformanceMonitorUseCase performanceMonitorUseCase,
            ProgressCache progressCache,
            ProgressCache previousProgressCache,
            TaskClient taskClient,
            TimeClient timeClient,
            ProgressMonitorConfiguration configuration
    ) {
        this.performanceMonitorUseCase = performanceMonitorUseCase;
        this.progressCache = progressCache;
        this.previousProgressCache = previousProgressCache;
        this.taskClient = taskClient;
        this.timeClient = timeClient;
        this.configuration = configuration;
    }
}

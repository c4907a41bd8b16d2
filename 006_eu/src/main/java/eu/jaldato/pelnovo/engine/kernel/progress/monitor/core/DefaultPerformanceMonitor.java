/*
 * Turns each reported chunk of transferred bytes into a running total and a speed in megabytes per
 * second. It sends both to the task client together with the task identity from the configuration.
 * Timing comes from the time client, and the time cache keeps the moment of the previous update so
 * that each call measures the interval since the last one.
 */
package eu.jaldato.pelnovo.engine.kernel.progress.monitor.core;

import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.progresscache.ProgressCache;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.AddTransferRateCommand;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.task.TaskClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.cache.TimeCache;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.infrastructure.time.client.TimeClient;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.PerformanceMonitorUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.UpdatePerformanceCommand;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;

import java.util.concurrent.TimeUnit;

class DefaultPerformanceMonitor implements PerformanceMonitorUseCase {

    private final TimeClient timeClient;
    private final TimeCache previousTimeCache;
    private final ProgressCache progressCache;
    private final TaskClient taskClient;
    private final PerformanceMonitorConfiguration configuration;

    @Override
    public void updatePerformance(UpdatePerformanceCommand command) {
        // Read once and reused both for the interval and for the stored previous time, so the
        // saved time matches the one the speed was measured against.
        long currentTimeMillis = timeClient.getCurrentTimeMillis();
        long previousTimeMillis = previousTimeCache.getMillis();

        long timeBetweenUpdates = currentTimeMillis - previousTimeMillis;

        // The total is raised before the command is built, so the reported total includes this
        // chunk.
        progressCache.setTotalTransferred(progressCache.getTotalTransferred() + command.transferredInBytes());

        long currentTransferSpeed = calculateTransferSpeed(
                command.transferredInBytes(),
                timeBetweenUpdates
        );

        // The timestamp sent here comes from a second clock read and can be slightly later than
        // currentTimeMillis.
        taskClient.addTransferRate(new AddTransferRateCommand(
                configuration.taskInternalId(),
                configuration.taskType(),
                progressCache.getTotalTransferred(),
                currentTransferSpeed,
                timeClient.getCurrentTimeMillis(),
                configuration.getDataTransferRateOperationType()
        ));

        // Stored last, after the report, so the next call measures its interval from the start of
        // this update.
        previousTimeCache.setMillis(currentTimeMillis);
    }

    // Megabytes per second; zero when either the size or the time rounds down to zero.
    protected long calculateTransferSpeed(long bytesWritten, long time) {
        // Both conversions truncate. For example, if the bytes convert to 5 MB over 2,500 ms, the
        // seconds become 2 and integer division gives 2 MB/s; any interval under 1,000 ms yields
        // 0.
        if (
                (DecimalByteUnitCalculator.BYTE.toMegaBytes(bytesWritten) == 0)
                        ||
                        (TimeUnit.MILLISECONDS.toSeconds(time) == 0)
        ) {
            return 0L;
        }
        return DecimalByteUnitCalculator.BYTE.toMegaBytes(bytesWritten) / TimeUnit.MILLISECONDS.toSeconds(time);
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static DefaultPerformanceMonitor create(
            TimeClient timeClient,
            TimeCache previousTimeCache,
            ProgressCache progressCache,
            TaskClient taskClient,
            PerformanceMonitorConfiguration configuration
    ) {
        return new DefaultPerformanceMonitor(
                timeClient,
                previousTimeCache,
                progressCache,
                taskClient,
                configuration
        );
    }

    private DefaultPerformanceMonitor(
            TimeClient timeClient,
            TimeCache previousTimeCache,
            ProgressCache progressCache,
            TaskClient taskClient,
            PerformanceMonitorConfiguration configuration
    ) {
        this.timeClient = timeClient;
        this.previousTimeCache = previousTimeCache;
        this.progressCache = progressCache;
        this.taskClient = taskClient;
        this.configuration = configuration;
    }
}

/*
 * Tracks progress as the share of the expected byte count that has reached the primary
 * destination. A scheduled task refreshes it every 10 seconds from the shared metrics and then
 * runs the registered callbacks. get() returns the share as a percentage with two decimals, and
 * close() stops the scheduler.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class DefaultTransferProgress implements TransferProgress {
    private final Long expectedNumberOfTransferredBytes;
    private final Metrics metrics;
    private final AtomicReference<Double> progress;
    private final ScheduledExecutorService scheduler;
    private final List<Runnable> callbacks;

    DefaultTransferProgress(Long expectedNumberOfTransferredBytes, Metrics metrics) {
        this(expectedNumberOfTransferredBytes, metrics, Executors.newSingleThreadScheduledExecutor());
    }

    DefaultTransferProgress(Long expectedNumberOfTransferredBytes,
                            Metrics metrics,
                            ScheduledExecutorService scheduler) {
        this.expectedNumberOfTransferredBytes = expectedNumberOfTransferredBytes;
        this.metrics = metrics;
        // An expected count of zero starts at complete, which avoids dividing by zero; the
        // expected count must be non-null, because it is unboxed here.
        this.progress = new AtomicReference<>(expectedNumberOfTransferredBytes == 0 ? 1d : 0d);
        this.scheduler = scheduler;
        this.callbacks = new CopyOnWriteArrayList<>();

        registerProgressRefresh();
    }

    private void registerProgressRefresh() {
        scheduler.scheduleWithFixedDelay(() -> {
            // For zero-byte transfers the task returns before the callbacks, so they are never run
            // in that case.
            if (expectedNumberOfTransferredBytes == 0) {
                progress.set(1d);
                return;
            }
            Long transferredBytes = metrics.get(TransferMetrics.PRIMARY_TRANSFERRED_BYTES);
            double currentPercentage = (double) transferredBytes / expectedNumberOfTransferredBytes;
            // Capped at 1: for example, 1200 of 1000 expected bytes gives 1.0, not 1.2.
            if (currentPercentage > 1d) {
                currentPercentage = 1d;
            }
            progress.getAndSet(currentPercentage);

            callbacks.forEach(Runnable::run);
        }, 0, 10, TimeUnit.SECONDS);
    }

    @Override
    public double get() {
        // Example: 0.123456 is scaled by 100 and rounded half up to 12.35.
        return BigDecimal.valueOf(progress.get()).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void registerCallBackOnProgressUpdated(Runnable callback) {
        // Callbacks run on the scheduler thread at each refresh; the copy-on-write list lets them
        // be added while a refresh is iterating.
        callbacks.add(callback);
    }

    @Override
    public void close() {
        scheduler.shutdown();
    }
}

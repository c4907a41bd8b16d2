/*
 * Reports transfer progress as a percentage by polling metrics on a background scheduler. Every
 * ten seconds it divides the primary transferred-byte count by the expected byte count, caps the
 * result at 1.0, stores it atomically and runs each registered callback. get can be called at any
 * time and reads the latest stored fraction; close stops the polling.
 */
package eu.jaldato.pelnovo.datatransfer.execution.session;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class DefaultTransferProgress implements TransferProgress {

    private final Long expectedNumberOfTransferredBytes;
    private final Metrics metrics;
    private final AtomicReference<Double> progress;
    private final ScheduledExecutorService scheduler;
    private final List<Runnable> callbacks;

    DefaultTransferProgress(Long expectedNumberOfTransferredBytes, Metrics metrics) {
        // Each instance gets its own single-threaded scheduler, which close shuts down.
        this(expectedNumberOfTransferredBytes, metrics, Executors.newSingleThreadScheduledExecutor());
    }

    DefaultTransferProgress(Long expectedNumberOfTransferredBytes,
                            Metrics metrics,
                            ScheduledExecutorService scheduler) {
        this.expectedNumberOfTransferredBytes = expectedNumberOfTransferredBytes;
        this.metrics = metrics;
        // The conditional promotes the int 0 to double, so the reference holds 0.0; an expected
        // count of zero starts out complete.
        progress = new AtomicReference<>(expectedNumberOfTransferredBytes == 0 ? 1.0 : 0);
        this.scheduler = scheduler;
        this.callbacks = new CopyOnWriteArrayList<>();
        registerProgressRefresh();
    }

    private void registerProgressRefresh() {
        // The first refresh runs immediately, then each one follows ten seconds after the previous
        // finished.
        scheduler.scheduleWithFixedDelay(() -> {
            if (expectedNumberOfTransferredBytes == 0) {
                progress.set(1.0);
                return;
            }

            Long transferredBytes = metrics.get(TransferMetrics.PRIMARY_TRANSFERRED_BYTES);
            // Example: 250 of 1000 expected bytes gives 0.25, while 1200 gives 1.2, which the next
            // check caps to 1.0.
            double currentPercentage = (double) transferredBytes / expectedNumberOfTransferredBytes;
            if (currentPercentage > 1.0) {
                currentPercentage = 1.0;
            }
            progress.getAndSet(currentPercentage);
            // Callbacks run on the scheduler thread; one that throws stops later refreshes,
            // because a fixed-delay task that throws is not rescheduled.
            callbacks.forEach(Runnable::run);
        }, 0, 10, TimeUnit.SECONDS);
    }

    @Override
    public double get() {
        // Scales the fraction to a percentage rounded half-up to two decimals, so 0.123456 becomes
        // 12.35.
        return BigDecimal.valueOf(progress.get()).multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    @Override
    public void registerCallBackOnProgressUpdated(Runnable callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void close() {
        scheduler.shutdown();
    }
}

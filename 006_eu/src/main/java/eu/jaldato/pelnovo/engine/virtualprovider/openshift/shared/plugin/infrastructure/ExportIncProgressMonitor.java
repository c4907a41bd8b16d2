/*
 * Turns the plugin's reported transfer position into progress updates while an incremental export
 * runs. start reads a baseline position and launches a single background thread that polls the
 * supplier every five seconds and forwards only forward movement to the ProgressMonitor. Closing
 * interrupts that thread and waits for it, so the last update runs before close returns; start
 * must be called before close for any update to happen.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

class ExportIncProgressMonitor implements AutoCloseable {
    private final ExecutorService executor;
    private final ProgressMonitor progressMonitor;
    private final Supplier<TransferProgress> progressSupplier;
    private long position;
    /**
     * Milliseconds between polls, i.e. five seconds.
     */
    private static final long POLLING_INTERVAL = 5000;

    public void start() {
        // Baseline: bytes the plugin had already transferred before this point are not reported.
        // If the supplier fails here, start throws and no thread is started.
        position = progressSupplier.get().getPosition();
        executor.execute(this::monitorProgress);
    }

    // Polls the plugin until interrupted by close(), then reports the final position once more
    private void monitorProgress() {
        try {
            while (true) {
                Thread.sleep(POLLING_INTERVAL);
                try {
                    updateProgress();
                } catch (RuntimeException e) {
                    // A failed poll is skipped; the next poll reads the position again.
                }
            }
        } catch (InterruptedException e) {
            updateProgress();
        }
    }

    private void updateProgress() {
        // Example: baseline 1000 and a poll returning 5000 report 4000 bytes, and 5000 becomes the
        // new baseline. A null position fails on unboxing.
        Long currentPosition = progressSupplier.get().getPosition();
        long changeInPosition = currentPosition - position;
        // A lower or equal position reports nothing but still resets the baseline, so later growth
        // counts from the new value.
        if (changeInPosition > 0) {
            progressMonitor.updateByteCount(changeInPosition);
        }
        position = currentPosition;
    }

    @Override
    public void close() throws Exception {
        // Interrupts the sleeping poller, which triggers its final update, and waits for it to finish.
        executor.shutdownNow();
        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
    }

    public static ExportIncProgressMonitor of(ProgressMonitor progressMonitor, Supplier<TransferProgress> progressSupplier) {
        // Each monitor gets its own single-thread executor, released in close.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        return new ExportIncProgressMonitor(executor, progressMonitor, progressSupplier);
    }

    private ExportIncProgressMonitor(
            ExecutorService executor,
            ProgressMonitor progressMonitor,
            Supplier<TransferProgress> progressSupplier
    ) {
        this.executor = executor;
        this.progressMonitor = progressMonitor;
        this.progressSupplier = progressSupplier;
    }
}

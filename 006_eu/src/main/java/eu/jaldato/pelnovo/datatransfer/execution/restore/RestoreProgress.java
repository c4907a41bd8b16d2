/*
 * Tracks percent completion of the current transfer and notifies registered callbacks on each
 * change. start sets the total and resets the count, add accumulates bytes, and finish jumps to
 * 100. Callbacks run on the calling thread over a snapshot of the list, and a callback that throws
 * is logged without stopping the others.
 */
package eu.jaldato.pelnovo.datatransfer.execution.restore;

import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class RestoreProgress implements TransferProgress {

    private static final System.Logger LOGGER = System.getLogger(RestoreProgress.class.getName());

    private final List<Runnable> callbacks = new ArrayList<>();

    private long total;
    private long transferred;
    private volatile double value;

    void start(long total) {
        this.total = total;
        this.transferred = 0;
        update(0);
    }

    void add(int bytes) {
        transferred += bytes;
        // Example: with total 200 and transferred 200, the result is capped at Math.nextDown(100),
        // just below 100, so only finish reports completion. A total of 0 gives 0.
        update(total == 0 ? 0 : Math.min(Math.nextDown(100d), 100d * transferred / total));
    }

    void finish() {
        update(100);
    }

    private void update(double value) {
        this.value = value;
        // The copy lets a callback register another one without a ConcurrentModificationException.
        // The new callback runs from the next update.
        for (Runnable callback : List.copyOf(callbacks)) {
            try {
                callback.run();
            } catch (RuntimeException exception) {
                LOGGER.log(System.Logger.Level.WARNING, "Restore progress callback failed", exception);
            }
        }
    }

    @Override
    public double get() {
        return value;
    }

    @Override
    public void registerCallBackOnProgressUpdated(Runnable callback) {
        callbacks.add(Objects.requireNonNull(callback, "callback cannot be null"));
    }

    @Override
    public void close() {
        // Later updates still set the value; only the notifications stop.
        callbacks.clear();
    }
}

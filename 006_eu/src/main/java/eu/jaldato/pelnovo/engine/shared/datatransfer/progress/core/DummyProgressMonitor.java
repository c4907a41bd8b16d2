package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

/**
 * A dummy implementation of the {@link ProgressMonitor} interface that does not track progress.
 * This class is useful for cases where progress monitoring is not needed, serving as a no-op implementation.
 */
class DummyProgressMonitor implements ProgressMonitor {

    /**
     * This method does nothing, as this implementation does not track any data transfer.
     *
     * @param totalSize The total size of the data to be transferred.
     */
    @Override
    public void initialize(TotalSize totalSize) {}

    /**
     * This method does nothing, as this implementation does not track progress.
     *
     * @param destinationName The name of the destination to which the data is written.
     * @param bytes The number of bytes written.
     */
    @Override
    public void onBytesDone(DestinationName destinationName, long bytes) {}

    /**
     * This method does nothing and always returns 0, as this implementation does not track progress.
     *
     * @param destinationName The name of the destination.
     * @return Always returns 0, as no progress is tracked.
     */
    @Override
    public double progress(DestinationName destinationName) {
        // Returns 0.0 for any destination, registered or not, so a transfer backed by this monitor
        // never appears to advance.
        return 0.0;
    }

    /**
     * This method does nothing and always returns 0, as this implementation does not track progress.
     *
     * @return Always returns 0, as no progress is tracked.
     */
    @Override
    public double progress() {
        // No client is held, so nothing is ever reported and overall progress stays 0.0.
        return 0.0;
    }

    /**
     * This method does nothing, as this implementation does not track progress.
     *
     * @param destinationName The name of the destination to register.
     */
    @Override
    public void registerDestination(DestinationName destinationName) {
        // No operation, as this is a dummy implementation
    }

    /**
     * This method returns a {@link TotalSize} with a size of 0, as this implementation does not track progress.
     *
     * @return A {@link TotalSize} with a size of 0.
     */
    @Override
    public TotalSize totalSize() {
        // The size passed to initialize is not kept, so reading it back here always gives 0.
        return TotalSize.of(0L);
    }
}

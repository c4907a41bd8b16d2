package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.exception.ProgressMonitorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.model.ProgressMonitorConfiguration;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces.ProgressMonitorClient;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class provides functionality to monitor the progress of data transfer to multiple destinations asynchronously.
 * The progress is calculated and updated periodically based on a specified percentage threshold. Thread-safe
 * operations are ensured with the use of concurrent data structures and locks.
 */
class AsyncProgressMonitor implements ProgressMonitor {

    /**
     * The client used to update and track the progress of the task.
     */
    private final ProgressMonitorClient client;

    /**
     * The task for which the progress monitoring is being performed.
     */
    private final Task task;

    /**
     * The percentage threshold between progress updates. Progress updates are only made if the change exceeds this threshold.
     */
    private final double percentageThreshold;

    /**
     * The total number of bytes to be written. This is set during the initialization phase.
     */
    private long totalBytes;

    /**
     * Stores the number of bytes written per destination.
     * The map uses destination names as keys and the corresponding bytes written as values.
     */
    private final ConcurrentHashMap<DestinationName, AtomicLong> bytesWrittenPerDestination = new ConcurrentHashMap<>();

    /**
     * Stores the last reported write progress percentage per destination.
     * The map uses destination names as keys and the corresponding last reported progress as double values.
     */
    private final ConcurrentHashMap<DestinationName, Double> lastReportedWriteProgress = new ConcurrentHashMap<>();

    /**
     * A lock used to synchronize access to progress updates.
     * This ensures that progress updates for different destinations are thread-safe.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Constructor for creating an AsyncProgressMonitor with the given configuration.
     *
     * @param configuration The configuration containing the client, task and percentage threshold for the progress monitoring.
     */
    AsyncProgressMonitor(ProgressMonitorConfiguration configuration) {
        this.client = configuration.client();
        this.task = configuration.task();
        this.percentageThreshold = configuration.percentageThreshold();
    }

    /**
     * Initializes the progress monitor with the total size of data to be transferred.
     *
     * @param totalSize The total size of data in bytes that needs to be transferred.
     */
    @Override
    public void initialize(TotalSize totalSize) {
        // Call this before any write. While totalBytes is 0, validation rejects every positive
        // count, since bytes > totalBytes.
        this.totalBytes = totalSize.size();
    }

    /**
     * Called when a certain number of bytes have been successfully transferred to a destination.
     * This method updates the progress and triggers a progress update if the percentage change exceeds the threshold.
     *
     * @param destinationName The name of the destination where the bytes were written.
     * @param bytes The number of bytes written during this event.
     */
    @Override
    public void onBytesDone(DestinationName destinationName, long bytes) {
        // Rejects a chunk larger than the whole size, and any positive chunk that would take this
        // destination beyond totalBytes. Zero and negative counts always pass.
        validateBytesWritten(destinationName, bytes);

        // Non-positive counts never change the tallies. They only make sure the destination is
        // counted and push the current overall progress.
        if (bytes <= 0) {
            handleNonPositiveWrite(destinationName);
            return;
        }

        // The add happens outside the lock. The AtomicLong keeps concurrent adds to one
        // destination from being lost.
        bytesWrittenPerDestination
                .computeIfAbsent(destinationName, k -> new AtomicLong(0))
                .addAndGet(bytes);

        double currentWriteProgress = getWriteProgress(destinationName);

        // The lock keeps the check against the last reported value, its update and the client
        // calls together, so two threads cannot both record from the same old value.
        lock.lock();
        try {
            double lastProgress = lastReportedWriteProgress.getOrDefault(destinationName, 0.0);
            // With threshold 5 and a last report of 10.0, the next report happens at 15.0 or
            // above. Reaching exactly 100.0 always reports, even after a smaller step.
            if (currentWriteProgress >= lastProgress + percentageThreshold || currentWriteProgress == 100.0) {
                lastReportedWriteProgress.put(destinationName, currentWriteProgress);
                // The returned value is not used here. The call is made only on reporting steps,
                // not on every chunk.
                client.isCanceled(task);
                // The cast truncates, so 49.9 is sent as 49.
                client.updateProgress(task, (int) progress());
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Registers a new destination for monitoring. This should be called before starting to monitor the progress
     * of transferring data to the destination.
     *
     * @param destinationName The name of the destination to register for progress tracking.
     */
    @Override
    public void registerDestination(DestinationName destinationName) {
        // putIfAbsent keeps the bytes already counted if a destination is registered again.
        bytesWrittenPerDestination.putIfAbsent(destinationName, new AtomicLong(0));
        lastReportedWriteProgress.putIfAbsent(destinationName, 0.0);
    }

    /**
     * Returns the total size of the data to be transferred.
     *
     * @return The total size in bytes of the data to be transferred.
     */
    @Override
    public TotalSize totalSize() {
        return TotalSize.of(totalBytes);
    }

    /**
     * Returns the overall progress across all destinations as a percentage.
     *
     * @return The overall progress of the transfer as a percentage.
     */
    @Override
    public double progress() {
        long totalWritten = getTotalBytesWritten();
        int destinationsCount = bytesWrittenPerDestination.size();

        // Average of the per-destination percentages, since each destination is measured against
        // the full totalBytes. With total 1000 and 500 and 1000 written, 1500 * 100 / 1000 / 2 =
        // 75.0. Registered destinations with nothing written still count in the divisor.
        return (totalWritten > 0 && destinationsCount > 0)
                ? (totalWritten * 100.0 / totalBytes) / destinationsCount
                : 0.0;
    }

    /**
     * Returns the progress of writing to a specific destination as a percentage.
     *
     * @param destinationName The name of the destination.
     * @return The progress for the specified destination as a percentage.
     */
    @Override
    public double progress(DestinationName destinationName) {
        return getWriteProgress(destinationName);
    }

    /**
     * Calculates the write progress percentage for a specific destination.
     *
     * @param destinationName The name of the destination.
     * @return The write progress as a percentage.
     */
    private double getWriteProgress(DestinationName destinationName) {
        AtomicLong bytesWritten = bytesWrittenPerDestination.get(destinationName);
        long written = bytesWritten != null ? bytesWritten.get() : 0;
        // A zero total gives 0.0 instead of dividing by zero. 250 of 1000 gives 25.0.
        return totalBytes > 0 ? (double) written / totalBytes * 100.0 : 0.0;
    }

    /**
     * Returns the total number of bytes written across all destinations.
     *
     * @return The total number of bytes written.
     */
    private long getTotalBytesWritten() {
        // Iteration over a ConcurrentHashMap is weakly consistent, so adds made during the sum may
        // or may not be included.
        return bytesWrittenPerDestination.values().stream()
                .mapToLong(AtomicLong::get)
                .sum();
    }

    /**
     * Handles the case when a non-positive number of bytes were written to a destination.
     * This ensures that progress is still updated.
     *
     * @param destinationName The name of the destination.
     */
    private void handleNonPositiveWrite(DestinationName destinationName) {
        // Unlike the positive path, this pushes progress on every call, with no threshold and no
        // isCanceled call.
        bytesWrittenPerDestination.putIfAbsent(destinationName, new AtomicLong(0));
        client.updateProgress(task, (int) progress());
    }

    /**
     * Validates that the number of bytes written does not exceed the total allocated bytes for the destination.
     *
     * @param destinationName The name of the destination.
     * @param bytes The number of bytes written.
     * @throws ProgressMonitorException If the number of bytes written exceeds the limit.
     */
    private void validateBytesWritten(DestinationName destinationName, long bytes) {

        AtomicLong currentWritten = bytesWrittenPerDestination.get(destinationName);
        long alreadyWritten = (currentWritten != null) ? currentWritten.get() : 0;

        if (bytes > totalBytes) {
            throw new ProgressMonitorException(
                    "Cannot write more than initialized progress monitor size ["
                            + totalBytes
                            + "]");
        }

        // Rejects any positive chunk that would take this destination beyond totalBytes.
        if (bytes > 0 && alreadyWritten + bytes > totalBytes) {
            throw new ProgressMonitorException(
                    "Cannot write more than initialized progress monitor size ["
                            + totalBytes
                            + "] for destination: ["
                            + destinationName
                            + "]");
        }
    }
}

package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.exception.ProgressMonitorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.model.ProgressMonitorConfiguration;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.infrastructure.interfaces.ProgressMonitorClient;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.util.HashMap;
import java.util.Map;

/**
 * This class allows for monitoring the progress of data transfer to multiple destinations.
 * It tracks how much data has been written for each destination, calculates the progress,
 * and triggers updates when the progress exceeds a predefined percentage threshold.
 */
class SyncProgressMonitor implements ProgressMonitor {

    /**
     * The client used to update and track progress.
     */
    private final ProgressMonitorClient client;

    /**
     * The task for which progress is being monitored.
     */
    private final Task task;

    /**
     * The percentage threshold at which progress updates are triggered.
     * If the change in progress exceeds this value, the update is sent to the client.
     */
    private final double percentageThreshold;

    /**
     * The total size of data to be transferred to each destination.
     */
    private long totalBytes;

    /**
     * A map that stores the number of bytes written per destination.
     * The key is the destination name, and the value is the number of bytes written.
     */
    private final Map<DestinationName, Long> bytesWrittenPerDestination = new HashMap<>();

    /**
     * A map that stores the last reported write progress for each destination.
     * The key is the destination name, and the value is the progress percentage.
     */
    private final Map<DestinationName, Double> lastReportedWriteProgress = new HashMap<>();

    /**
     * Constructor to initialize the progress monitor with the given configuration.
     *
     * @param configuration The configuration containing the client, task, and percentage threshold.
     */
    SyncProgressMonitor(ProgressMonitorConfiguration configuration) {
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
        // Call this before any write. While totalBytes is 0, every positive count is rejected.
        this.totalBytes = totalSize.size();
    }

    /**
     * Called when a certain number of bytes have been written to a destination.
     * This method updates the progress and triggers a progress update if the percentage exceeds the threshold.
     *
     * @param destinationName The destination where the bytes were written.
     * @param bytes The number of bytes written.
     */
    @Override
    public void onBytesDone(DestinationName destinationName, long bytes) {
        // Plain HashMaps with no locking, so one instance must be fed from a single thread.
        // AsyncProgressMonitor covers concurrent writers.
        validateBytesWritten(destinationName, bytes);

        if (bytes <= 0) {
            handleNonPositiveWrite(destinationName);
            return;
        }

        // Adds to an existing count, or starts the count at bytes for a destination that was never
        // registered.
        bytesWrittenPerDestination.merge(destinationName, bytes, Long::sum);

        double currentWriteProgress = getWriteProgress(destinationName);

        // With threshold 10 and a last report of 20.0, the next report happens at 30.0 or above.
        // Exactly 100 always reports.
        if (currentWriteProgress
                >= lastReportedWriteProgress.getOrDefault(destinationName, 0.0) + percentageThreshold || currentWriteProgress == 100) {
            lastReportedWriteProgress.put(destinationName, currentWriteProgress);
            // The returned value is not used here. The call is made only on reporting steps.
            this.client.isCanceled(this.task);
            // The cast truncates, so 49.9 is sent as 49.
            this.client.updateProgress(this.task, (int)progress());
        }
    }

    /**
     * Registers a new destination for monitoring.
     * This method is called before starting to write data to the destination.
     *
     * @param destinationName The destination to register.
     */
    @Override
    public void registerDestination(DestinationName destinationName) {
        // Unlike the async monitor, this put resets an existing count to 0. The last reported
        // progress is left unchanged.
        bytesWrittenPerDestination.put(destinationName, 0L);
    }

    /**
     * Returns the overall progress of data transfer for all destinations.
     * This is calculated as the average percentage of data written per destination.
     *
     * @return The progress as a percentage.
     */
    @Override
    public double progress() {
        // Average of the per-destination percentages. With total 1000 and 500 and 1000 written,
        // the result is 75.0. A positive sum implies at least one entry, so the divisor is never 0
        // here.
        return getTotalBytesWritten() > 0 ? (getTotalBytesWritten() * 100.0 / this.totalBytes) / bytesWrittenPerDestination.size() : 0;
    }

    /**
     * Returns the progress for a specific destination.
     * This is calculated as the percentage of data written to the total data size for that destination.
     *
     * @param destinationName The destination to check the progress for.
     * @return The progress for the given destination as a percentage.
     */
    @Override
    public double progress(DestinationName destinationName) {
        return getWriteProgress(destinationName);
    }

    /**
     * Returns the total data size to be transferred to each destination.
     *
     * @return The total size of the data to be transferred, as a {@link TotalSize} object.
     */
    @Override
    public TotalSize totalSize() {
        return TotalSize.of(totalBytes);
    }

    /**
     * Calculates the progress percentage for a specific destination.
     * This is based on the total bytes to be written and the bytes written for that destination.
     *
     * @param destinationName The destination to calculate progress for.
     * @return The progress as a percentage.
     */
    private double getWriteProgress(DestinationName destinationName) {
        long bytesWritten = bytesWrittenPerDestination.getOrDefault(destinationName, 0L);
        // A zero total gives 0.0 instead of dividing by zero. 250 of 1000 gives 25.0.
        return totalBytes > 0 ? (double) bytesWritten / totalBytes * 100.0 : 0.0;
    }

    /**
     * Returns the total number of bytes written across all destinations.
     *
     * @return The total bytes written as a double.
     */
    private double getTotalBytesWritten() {
        // The long sum is widened to double on return.
        return bytesWrittenPerDestination.values().stream()
                .mapToLong(Long::longValue)
                .sum();
    }

    /**
     * Handles the case when a non-positive number of bytes is written to a destination.
     * An unknown destination is registered and the progress is updated once.
     *
     * @param destinationName The destination where the bytes were attempted to be written.
     */
    private void handleNonPositiveWrite(DestinationName destinationName) {
        // Only an unknown destination adds an entry and pushes progress. A repeated zero or
        // negative write for a known destination does nothing.
        if (!bytesWrittenPerDestination.containsKey(destinationName)) {
            bytesWrittenPerDestination.merge(destinationName, 0L, Long::sum);
            this.client.updateProgress(this.task, (int)progress());
        }
    }

    /**
     * Validates that the number of bytes written to a destination does not exceed the total size of the data to be transferred.
     * Throws an exception if the validation fails.
     *
     * @param destinationName The destination to validate.
     * @param bytes The number of bytes written.
     * @throws ProgressMonitorException If the number of bytes written exceeds the total allowed size.
     */
    private void validateBytesWritten(DestinationName destinationName, long bytes) {
        if (bytes > totalBytes) {
            throw new ProgressMonitorException(
                    "Cannot write more than initialized progress monitor size ["
                            + totalBytes
                            + "]");
        }

        // A positive count that would take the destination's sum past totalBytes is rejected.
        if (bytesWrittenPerDestination.getOrDefault(destinationName, 0L) + bytes > totalBytes && bytes > 0) {
            throw new ProgressMonitorException(
                    "Cannot write more than initialized progress monitor size ["
                            + totalBytes
                            + "] for destination: ["
                            + destinationName
                            + "]");
        }
    }

    ProgressMonitorClient client() {
        return client;
    }

    Task task() {
        return task;
    }

    double percentageThreshold() {
        return percentageThreshold;
    }

    long totalBytes() {
        return totalBytes;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter the monitor's state.
     */
    Map<DestinationName, Long> bytesWrittenPerDestination() {
        return bytesWrittenPerDestination;
    }

    Map<DestinationName, Double> lastReportedWriteProgress() {
        return lastReportedWriteProgress;
    }
}

/*
 * Keeps a running byte total, and each time it grows, reads the clock from the API and measures
 * the interval since the last report. It then pushes the computed speed and the total back to the
 * API. The constructor takes the first timestamp, so the first interval is measured from creation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.infrastructure.interfaces.PerformanceMonitorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.performance.usecase.PerformanceMonitor;

/**
 * This class uses bytes written and the time between updates to calculate transfer speed.
 */
final class SyncPerformanceMonitor implements PerformanceMonitor {

    private final PerformanceMonitorApi api;
    private long currentBytesWritten;
    private long previousBytesWritten;
    private Timeable lastTimestamp;

    private SyncPerformanceMonitor(PerformanceMonitorApi api) {
        this.api = api;
        this.lastTimestamp = api.currentTime();
    }

    public static SyncPerformanceMonitor create(PerformanceMonitorApi api) {
        return new SyncPerformanceMonitor(api);
    }

    @Override
    public void onBytesTransferred(long bytesTransferred) {
        currentBytesWritten += bytesTransferred;
        boolean hasBytesGrown = currentBytesWritten != previousBytesWritten;
        // A zero-byte call returns before touching the timestamp, so idle time is folded into the
        // next real interval.
        if (!hasBytesGrown) {
            return;
        }
        var currentTime = api.currentTime();
        var timeBetweenUpdates = currentTime.minus(lastTimestamp);
        updateTransferSpeed(timeBetweenUpdates);
        lastTimestamp = currentTime;
    }

    private void updateTransferSpeed(Timeable timeBetweenUpdates) {
        var currentTransferSpeed = TransferSpeedCalculator.calculateTransferSpeed(currentBytesWritten,
                previousBytesWritten, timeBetweenUpdates.time());
        api.updateTransferSpeed(currentTransferSpeed, currentBytesWritten);
        // Moved only after reporting, so the next delta counts only new bytes. For example,
        // 2,000,000 new bytes over a 500 ms interval give 4,000,000 bytes per second before
        // conversion to megabytes.
        previousBytesWritten = currentBytesWritten;
    }

}

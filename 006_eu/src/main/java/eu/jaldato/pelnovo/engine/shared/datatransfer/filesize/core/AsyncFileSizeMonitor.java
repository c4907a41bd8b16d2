/*
 * Polls the summed size of a list of destination files on its own thread and reports each reading
 * through a FileSizeMonitorApi. start stores the files and the expected total, sets the volatile
 * running flag and spawns a thread that executes run. The loop checks the clock without sleeping
 * and, once at least one interval has passed since the last reading, sums the current sizes and
 * reports them. It ends when stop or close clears the flag, or when a reading reaches the total;
 * that final reading is still reported first.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.time.Timeable;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.time.Interval;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.infrastructure.interfaces.FileSizeMonitorApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.filesize.usecase.FileSizeMonitor;

import java.util.List;

final class AsyncFileSizeMonitor implements FileSizeMonitor, Runnable {
    private final FileSizeMonitorApi api;
    private final Interval interval;
    private Timeable lastTimestamp;
    private TotalSize totalSize;
    private List<DestinationFile> fileProvider;
    /**
     * Volatile so that a stop or close from another thread is seen by the polling loop.
     */
    volatile boolean running = false;

    public static AsyncFileSizeMonitor create(FileSizeMonitorApi api, Interval interval ) {
        return new AsyncFileSizeMonitor(api, interval);
    }

    AsyncFileSizeMonitor(FileSizeMonitorApi api, Interval interval) {
        this.api = api;
        this.interval = interval;
        // Taken at construction, so the first reading comes one interval after the monitor was
        // created, not after start.
        this.lastTimestamp = api.currentTime();
    }

    @Override
    public void run() {
        long processedByteCount = 0;
        // With a total of 1000, a reading of 400 is reported and polling goes on, while a reading
        // of 1000 is reported and ends the loop. A total of zero or less ends the loop before any
        // reading.
        while (canProcess(processedByteCount)) {
            if (timePassed()) {
                processedByteCount = api.getCurrentProcessedSize(fileProvider);
                if (processedByteCountIsSmallerThanTotalSize(processedByteCount)) {
                    api.updatePerformanceMonitor(processedByteCount);
                } else {
                    api.updatePerformanceMonitor(processedByteCount);
                    running = false;
                }
            }
        }
        // Clears the flag also when the loop ended by reaching the total, so a later start spawns
        // a new thread instead of returning early.
        this.running = false;
    }

    @Override
    public void stop() {
        this.running = false;
    }

    @Override
    public synchronized void start(List<DestinationFile> fileProvider, TotalSize totalSize) {
        if (running) {
            return;
        }
        running = true;
        this.totalSize = totalSize;
        this.fileProvider = fileProvider;
        new Thread(this, "async-file-size-monitor").start();
    }

    private boolean canProcess(long processedByteCount) {
        return running && processedByteCountIsSmallerThanTotalSize(processedByteCount);
    }

    private boolean processedByteCountIsSmallerThanTotalSize(long processedByteCount) {
        return processedByteCount < totalSize.size();
    }

    private boolean timePassed() {
        Timeable currentTime = api.currentTime();
        Timeable timeBetweenUpdates = currentTime.minus(lastTimestamp);
        if (timeBetweenUpdates.isLongerThanOrEqualTo(interval)) {
            // Moved only when an interval has elapsed, so intervals are measured between readings,
            // not between loop passes.
            lastTimestamp = currentTime;
            return true;
        }
        return false;
    }

    @Override
    public void close() throws Exception {
        this.stop();
    }
}

/*
 * Polls a growing source's size and reports progress to a performance monitor in increments. run
 * loops until the size reaches the expected byte count or the thread is interrupted. Each report
 * sends only the growth since the last one, and a final report is made in finally. Implementations
 * supply the size and the expected count. They also decide whether a missing source stops
 * reporting and whether a failed size read is rethrown.
 */
package eu.jaldato.pelnovo.engine.util.filemonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DummyPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.PerformanceMonitor;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.util.concurrent.TimeUnit;

public interface IncrementalSizeMonitor extends Runnable {

    /**
     * Sentinel meaning no upper bound, so polling runs until interrupted.
     */
    long EXPECTED_BYTE_COUNT_UNKNOWN = -1L;

    long getCurrentSize();

    long getExpectedByteCount();

    boolean monitorOnlyExistingSource();

    boolean sourceExists();

    boolean rethrowExceptionForCurrentSizeCheck();

    default PerformanceMonitor getPerformanceMonitor() {
        return new DummyPerformanceMonitor();
    }

    default Task getTask() {
        return null;
    }


    /**
     * Ten seconds, returned in milliseconds for Thread.sleep.
     */
    default long getSleepInterval() {
        return TimeUnit.SECONDS.toMillis(10);
    }

    @Override
    default void run() {
        long processedByteCount = 0;
        long reportedByteCount = 0;
        try {
            // Example with expected 100 and reads of 30, 70 and 100. The loop reports 30, then 40.
            // At 100 nothing is reported in the loop; it sleeps once more and exits, and finally
            // reports the last 30.
            while (canUpdateProcessedByteCount(processedByteCount)) {
                processedByteCount = getProcessedCurrentSize();
                if (canMonitor() && canUpdateProcessedByteCount(processedByteCount) && processedByteCount > reportedByteCount) {
                    getPerformanceMonitor().updatePerformance(processedByteCount - reportedByteCount, getTask());
                    reportedByteCount = processedByteCount;
                }

                if (Thread.currentThread().isInterrupted())
                    break;

                Thread.sleep(getSleepInterval());
            }
        } catch (InterruptedException e) {
            // interruption ends monitoring; the final size is reported below
        } finally {
            // File monitors push the task guid to the thread context before the final read, so
            // getTask must not return null for them.
            if (this instanceof IncrementalFileSizeMonitor) {
                String guid = getTask().getGuid();
                ThreadContextUtil.pushTask(guid);
            }
            processedByteCount = getProcessedCurrentSize();
            // A final size above the expected count is not reported.
            if (canMonitor() && (getExpectedByteCount() == EXPECTED_BYTE_COUNT_UNKNOWN || processedByteCount <= getExpectedByteCount()) && processedByteCount > reportedByteCount) {
                getPerformanceMonitor().updatePerformance(processedByteCount - reportedByteCount, getTask());
            }
        }

    }

    private long getProcessedCurrentSize() {
        try {
            return getCurrentSize();
        } catch (Exception e) {
            // A swallowed failure reads as 0, which is never above the reported count, so nothing
            // is reported for that poll.
            if (rethrowExceptionForCurrentSizeCheck()) {
                throw e;
            } else {
                return 0;
            }
        }
    }

    private boolean canUpdateProcessedByteCount(long processedByteCount) {
        return getExpectedByteCount() == EXPECTED_BYTE_COUNT_UNKNOWN || processedByteCount < getExpectedByteCount();
    }

    default boolean canMonitor() {
        if (monitorOnlyExistingSource()) {
            return sourceExists();
        }
        return true;
    }

}

/*
 * Emits debug progress lines while CBT records are processed. Creating an instance logs a start
 * line. After that, logProgress logs only when the percentage has grown by at least 5 since the
 * last line it logged.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class OpenStackParallelCbtProgressLogger {

    private static final int PROGRESS_STEP_TO_LOG = 5;

    private final int totalRecords;
    private int lastLoggedPercent = 0;
    private final Logger log;


    /**
     * Uses the class logger; of() lets a caller supply its own logger instead.
     */
    public static OpenStackParallelCbtProgressLogger create(int totalRecords) {
        Logger log = LogManager.getLogger(OpenStackParallelCbtProgressLogger.class);
        return new OpenStackParallelCbtProgressLogger(totalRecords, log);
    }

    public static OpenStackParallelCbtProgressLogger of(int totalRecords, Logger logger) {
        return new OpenStackParallelCbtProgressLogger(totalRecords, logger);
    }


    private OpenStackParallelCbtProgressLogger(int totalRecords, Logger logger) {
        this.totalRecords = totalRecords;
        this.log = logger;
        this.log.debug("Starting to process {} CBT records", totalRecords);
    }

    /**
     * currentIndex is zero-based. With totalRecords 200, index 9 gives (10/200)*100 = 5, which is
     * at least 0+5, so a line is logged and 5 is remembered.
     */
    void logProgress(int currentIndex) {
        int currentPercent = calculateCurrentPercent(currentIndex);
        if (shouldLogProgress(currentPercent)) {
            this.log.debug("Processed {}% of CBT records ({} of {})",
                    currentPercent, currentIndex + 1, this.totalRecords);
            lastLoggedPercent = currentPercent;
        }
    }

    private int calculateCurrentPercent(int currentIndex) {
        // The division is done in double, and the cast truncates. For example, index 0 out of 200
        // gives 0.5, which becomes 0.
        return (int) (((currentIndex + 1.0) / this.totalRecords) * 100.0);
    }

    private boolean shouldLogProgress(int currentPercent) {
        // The threshold is relative to the last logged value, not to multiples of 5. A jump from 0
        // to 12 logs 12, and the next line then needs 17.
        return currentPercent >= lastLoggedPercent + PROGRESS_STEP_TO_LOG;
    }

}

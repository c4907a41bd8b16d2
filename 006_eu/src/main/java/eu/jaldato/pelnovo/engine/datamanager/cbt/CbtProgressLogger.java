/*
 * Logs progress through a batch of CBT records at debug level, writing a line only when the
 * truncated percentage has risen at least five points since the last logged one. Callers pass the
 * zero-based index of each processed record.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class CbtProgressLogger {
    private static final int PROGRESS_STEP_TO_LOG = 5;

    private final int totalRecords;
    private int lastLoggedPercent = 0;
    private final Logger log;

    public static CbtProgressLogger create(int totalRecords) {
        Logger log = LogManager.getLogger(CbtProgressLogger.class);
        return new CbtProgressLogger(totalRecords, log);
    }

    public static CbtProgressLogger of(int totalRecords, Logger logger) {
        return new CbtProgressLogger(totalRecords, logger);
    }

    private CbtProgressLogger(int totalRecords, Logger logger) {
        this.totalRecords = totalRecords;
        this.log = logger;
        log.debug("Starting to process {} CBT records", totalRecords);
    }

    void logProgress(int currentIndex) {
        int currentPercent = calculateCurrentPercent(currentIndex);

        if (shouldLogProgress(currentPercent)) {
            log.debug("Processed {}% of CBT records ({} of {})", currentPercent, currentIndex + 1, totalRecords);
            lastLoggedPercent = currentPercent;
        }
    }

    private int calculateCurrentPercent(int currentIndex) {
        // Example: with 40 records, index 1 gives 2/40 = 5%, which is logged; index 2 gives 7%,
        // which is not, because 10% is needed next.
        return (int) (((double) (currentIndex + 1) / totalRecords) * 100);
    }

    private boolean shouldLogProgress(int currentPercent) {
        // A jump over several thresholds logs once, e.g. from 3% straight to 17%, and the next
        // line then needs 22%.
        return currentPercent >= lastLoggedPercent + PROGRESS_STEP_TO_LOG;
    }
}

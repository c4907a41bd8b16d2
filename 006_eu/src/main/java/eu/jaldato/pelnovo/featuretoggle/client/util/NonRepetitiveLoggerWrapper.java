/*
 * Rate-limits log output per message id. Each call formats a log4j "{}" template with its
 * parameters and writes the result only if that id has never been logged or was last written at
 * least ten minutes ago. The last write time per id is kept in a concurrent map shared by all
 * calls. The check and the write run together inside the map's compute.
 */
package eu.jaldato.pelnovo.featuretoggle.client.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongSupplier;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.ParameterizedMessageFactory;
import org.apache.logging.log4j.spi.ExtendedLogger;

public class NonRepetitiveLoggerWrapper {
    private final static String WRAPPER_CLASS_NAME = NonRepetitiveLoggerWrapper.class.getName();
    /**
     * Interval in milliseconds. After a write at 0, the same id is suppressed at 599_999 and
     * allowed again at 600_000.
     */
    private static final long LOG_INTERVAL_MS = 600_000; //10min
    private final Logger logger;
    private final LongSupplier currentTimeMillisSupplier;
    /**
     * Keyed by TemplateAndId.messageId, not by the formatted text, so calls with the same id but
     * different parameters share one interval. Entries are never removed, so one is kept for each
     * distinct id.
     */
    private final Map<String, Long> lastLoggedMessagesPerId = new ConcurrentHashMap<>();
    private NonRepetitiveLoggerWrapper(Logger logger, LongSupplier currentTimeMillisSupplier) {
        this.logger = logger;
        this.currentTimeMillisSupplier = currentTimeMillisSupplier;
    }

    public void debugIfNew(TemplateAndId templateAndId, Object... params) {
        formatAndLogMessageAtLevelIfNew(Level.DEBUG, templateAndId, params);
    }

    public void infoIfNew(TemplateAndId templateAndId, Object... params) {
        formatAndLogMessageAtLevelIfNew(Level.INFO, templateAndId, params);
    }

    private void formatAndLogMessageAtLevelIfNew(Level logLevel, TemplateAndId templateAndId, Object... params) {
        // The message is formatted on every call, even when its id is then suppressed.
        ParameterizedMessageFactory messageFactory = new ParameterizedMessageFactory();
        String newMessage = messageFactory.newMessage(templateAndId.msgTemplate(), params).getFormattedMessage();
        logFormattedMessageAtLevelIfNew(logLevel, templateAndId.messageId(), newMessage);
    }

    private void logFormattedMessageAtLevelIfNew(Level logLevel, String logId, String formattedMessage) {
        // ConcurrentHashMap.compute runs this lambda atomically per key, so two threads with the
        // same id cannot both write within one interval.
        lastLoggedMessagesPerId.compute(logId, (id, previous) -> {
            long now = currentTimeMillisSupplier.getAsLong();
            // A suppressed call returns the previous time unchanged, so repeated calls do not push
            // the next allowed write further out.
            if (previous == null || now - previous >= LOG_INTERVAL_MS) {
                logAndSkipLocationIfPossible(logLevel, formattedMessage);
                return now;
            } else {
                return previous;
            }
        });
    }

    private void logAndSkipLocationIfPossible(Level logLevel, String formattedMessage) {
        // Giving log4j this class name as the caller class lets it skip the wrapper when it
        // resolves the log location, so the code that called the wrapper is reported instead.
        if (logger instanceof ExtendedLogger extendedLogger) {
            extendedLogger.logIfEnabled(WRAPPER_CLASS_NAME, logLevel, null, formattedMessage);
        } else {
            logger.log(logLevel, formattedMessage);
        }
    }

    public static NonRepetitiveLoggerWrapper create(Logger logger) {
        return new NonRepetitiveLoggerWrapper(logger, System::currentTimeMillis);
    }

    /**
     * Package-private factory that takes the clock as a LongSupplier, so code in this package can
     * drive the interval with chosen times.
     */
    static NonRepetitiveLoggerWrapper create(Logger logger, LongSupplier currentTimeMillisSupplier) {
        return new NonRepetitiveLoggerWrapper(logger, currentTimeMillisSupplier);
    }
}

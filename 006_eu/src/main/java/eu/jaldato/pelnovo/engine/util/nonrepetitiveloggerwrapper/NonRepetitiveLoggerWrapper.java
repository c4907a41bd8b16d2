/*
 * Wraps a log4j logger so that each message id is logged at most once per ten-minute window. Each
 * call formats the template with its parameters. Then, inside ConcurrentHashMap.compute for that
 * id, it compares the clock with the last logged time, and either logs and stores the current time
 * or keeps the old value. Since compute is atomic per key, concurrent calls with one id cannot
 * both log in the same window. The clock is a LongSupplier, so the package-private factory can
 * take a custom one.
 */
package eu.jaldato.pelnovo.engine.util.nonrepetitiveloggerwrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongSupplier;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.ParameterizedMessageFactory;
import org.apache.logging.log4j.spi.ExtendedLogger;

public class NonRepetitiveLoggerWrapper {

    private static final String WRAPPER_CLASS_NAME = NonRepetitiveLoggerWrapper.class.getName();
    /**
     * 10 × 60 × 1,000 = 600,000 ms, which is ten minutes.
     */
    private static final long LOG_INTERVAL_MS = 10 * 60 * 1_000L;

    private final Logger logger;
    private final LongSupplier currentTimeMillisSupplier;
    /**
     * Keys are message ids, not formatted text, so the same id with different parameters is still
     * suppressed.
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
        ParameterizedMessageFactory messageFactory = new ParameterizedMessageFactory();
        // Formatting happens before the suppression check, so it costs the same even when nothing
        // is logged.
        String newMessage = messageFactory.newMessage(templateAndId.msgTemplate(), params).getFormattedMessage();
        logFormattedMessageAtLevelIfNew(logLevel, templateAndId.messageId(), newMessage);
    }

    private void logFormattedMessageAtLevelIfNew(Level logLevel, String logId, String formattedMessage) {
        lastLoggedMessagesPerId.compute(logId, (id, previous) -> {
            long now = currentTimeMillisSupplier.getAsLong();
            // Example: logged at 1,000; a call at 500,000 gives 499,000 < 600,000, so it is
            // suppressed and the stored time stays 1,000. A call at 601,000 gives 600,000, not
            // less, so it logs and stores 601,000.
            if (previous != null && now - previous < LOG_INTERVAL_MS) {
                return previous;
            }
            logAndSkipLocationIfPossible(logLevel, formattedMessage);
            return now;
        });
    }

    private void logAndSkipLocationIfPossible(Level logLevel, String formattedMessage) {
        if (logger instanceof ExtendedLogger extendedLogger) {
            // Passing the wrapper's class name as the fully qualified caller class lets log4j
            // report the location of the code that called the wrapper, not this class.
            extendedLogger.logIfEnabled(WRAPPER_CLASS_NAME, logLevel, null, formattedMessage);
        } else {
            logger.log(logLevel, formattedMessage);
        }
    }

    public static NonRepetitiveLoggerWrapper create(Logger logger) {
        return new NonRepetitiveLoggerWrapper(logger, System::currentTimeMillis);
    }

    static NonRepetitiveLoggerWrapper create(Logger logger, LongSupplier currentTimeMillisSupplier) {
        return new NonRepetitiveLoggerWrapper(logger, currentTimeMillisSupplier);
    }
}

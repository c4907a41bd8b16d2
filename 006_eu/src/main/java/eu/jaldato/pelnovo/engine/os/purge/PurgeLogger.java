/*
 * Hands out the Log4j logger named "purge" that Engine writes its report lines to; the constructor
 * throws, so no instance is ever created.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class PurgeLogger {
    private static final String NAME = "purge";

    static Logger getLogger() {
        return LogManager.getLogger(NAME);
    }

    private PurgeLogger() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}

/*
 * Logs an exception at error level through Log4j, with its message in the log text and its full
 * stack trace attached.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ErrorLogger {

    private final static Logger log = LogManager.getLogger(ErrorLogger.class);

    public static void printStackTrace(Exception e) {
        log.error("An error occurred: {}", e.getMessage(), e);
    }
}

/*
 * Hands out one shared Log4j logger under a fixed name, so every class that calls getLogger writes
 * to the same logger.
 */
package eu.jaldato.pelnovo.fsdatatransfer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AgentLogger {

    private AgentLogger() {}

    private final static String NAME = "fsdatatransfer";
    private final static Logger LOGGER = LogManager.getLogger(NAME);

    public static Logger getLogger(){
        return LOGGER;
    }
}

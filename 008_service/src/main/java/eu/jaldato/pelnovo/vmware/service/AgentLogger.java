/*
 * Holds one shared Log4j logger under a fixed name, so every class that calls getLogger logs to
 * the same category.
 */
package eu.jaldato.pelnovo.vmware.service;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AgentLogger {
    private static final String NAME = "VMware";

    private AgentLogger() {
    }

    private static final Logger LOGGER = LogManager.getLogger(NAME);

    public static Logger getLogger() {
        return LOGGER;
    }

}

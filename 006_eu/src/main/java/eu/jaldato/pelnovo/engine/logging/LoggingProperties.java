/*
 * Holds constant property keys and a fixed log directory path; the private constructor blocks
 * instantiation.
 */
package eu.jaldato.pelnovo.engine.logging;

public class LoggingProperties {

    public static final String PORT_PROPERTY = "port";
    public static final String NODE_PROPERTY = "node";

    public static final String FILES_DIR = "/opt/pelnovo/logs";

    private LoggingProperties() {
    }
}

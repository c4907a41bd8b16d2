/*
 * Holds shared logging constants: two property key names and a log directory path; the private
 * constructor blocks instantiation.
 */
package eu.jaldato.pelnovo.core.logging;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class LoggingProperties {

    public static final String PORT_PROPERTY = "port";
    public static final String NODE_PROPERTY = "node";
    public static final String FILES_DIR = "/opt/pelnovo/logs";
}

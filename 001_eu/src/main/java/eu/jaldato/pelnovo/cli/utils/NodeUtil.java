/*
 * Gives the node name stored in the session properties. It falls back to "node_init" when the
 * value is missing or blank. Configuration and decryption errors pass through to the caller.
 */
package eu.jaldato.pelnovo.cli.utils;

import eu.jaldato.pelnovo.cli.session.SessionProperties;

import java.security.GeneralSecurityException;

import lombok.experimental.UtilityClass;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;

@UtilityClass
public class NodeUtil {

    public static String getNodeName() throws ConfigurationException, GeneralSecurityException {
        final String nodeName = SessionProperties.getProperty(SessionProperties.Key.NODE_NAME);
        return nodeName == null || StringUtils.isBlank(nodeName) ? "node_init" : nodeName;
    }
}

/*
 * Gives access to the current node's identity and password, which are stored in the encrypted
 * session file. It also returns the guid and name of the node's configuration by looking up the
 * node through NodeController with the stored guid. readVersion reads the application version from
 * a classpath properties resource.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.controller.NodeController;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.session.SessionProperties;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Properties;

import lombok.SneakyThrows;
import lombok.experimental.UtilityClass;

import org.apache.commons.configuration.ConfigurationException;

@UtilityClass
public final class NodeUtil {

    public static String getNodeGuid() throws ConfigurationException, GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.NODE_GUID);
    }

    public static String getNodeConfigGuid() throws ConfigurationException, GeneralSecurityException, APIErrorException {
        String nodeGuid = SessionProperties.getProperty(SessionProperties.Key.NODE_GUID);
        // Calls NodeController.get with the stored guid on every call.
        return NodeController.get(nodeGuid).getNodeConfig().getGuid();
    }

    public static String getNodeName() throws ConfigurationException, GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.NODE_NAME);
    }
    public static String getNodeConfigName() throws ConfigurationException, GeneralSecurityException, APIErrorException {
        String nodeGuid = SessionProperties.getProperty(SessionProperties.Key.NODE_GUID);
        return NodeController.get(nodeGuid).getNodeConfig().getName();
    }

    public static String getNodePassword() throws ConfigurationException, GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.NODE_PASS);
    }

    /**
     * Rethrows any IOException unchecked; the resource must be on the classpath, since a null
     * stream makes Properties.load throw.
     */
    @SneakyThrows
    public static String readVersion() {
        try (InputStream resourceAsStream = NodeUtil.class.getResourceAsStream("/pom.properties")) {
            Properties properties = new Properties();
            properties.load(resourceAsStream);
            // Null when the file has no version key.
            return properties.getProperty("version");
        }
    }
}

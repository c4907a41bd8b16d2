/*
 * Reads the current node's GUID, name and password from session properties. It resolves the node
 * configuration's GUID and name through NodeController using the stored node GUID. It also reads
 * the application version from a bundled properties resource.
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

import org.apache.commons.configuration2.ex.ConfigurationException;

@UtilityClass
public class NodeUtil {
  public static String getNodeGuid() throws ConfigurationException, GeneralSecurityException {
    return SessionProperties.getProperty(SessionProperties.Key.NODE_GUID);
  }
  /**
   * Fetches the node from the controller on every call, and the config GUID and config name
   * methods each make their own lookup.
   */
  public static String getNodeConfigGuid() throws ConfigurationException, GeneralSecurityException, APIErrorException {
    String nodeGuid = SessionProperties.getProperty(SessionProperties.Key.NODE_GUID);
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

  @SneakyThrows
  public static String readVersion() {
    // The resource is read from the classpath root. If it is absent, the stream is null and load
    // throws NullPointerException, while an IOException escapes unchecked through @SneakyThrows. A
    // missing "version" key returns null.
    try (InputStream resourceAsStream = NodeUtil.class.getResourceAsStream("/pom.properties")) {
      Properties properties = new Properties();
      properties.load(resourceAsStream);
      return properties.getProperty("version");
    }
  }
}

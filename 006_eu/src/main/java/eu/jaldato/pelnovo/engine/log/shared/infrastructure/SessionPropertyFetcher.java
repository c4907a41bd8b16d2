/*
 * Implements SessionPropertySource by reading the node name from SessionProperties under its
 * NODE_NAME key, and passes on any configuration or security exception that lookup throws.
 */
package eu.jaldato.pelnovo.engine.log.shared.infrastructure;

import eu.jaldato.pelnovo.engine.properties.SessionProperties;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class SessionPropertyFetcher implements SessionPropertySource {
    @Override
    public String getNodeName() throws ConfigurationException,
                                       GeneralSecurityException {
        return SessionProperties.getProperty(SessionProperties.Key.NODE_NAME);
    }
}

/*
 * Abstracts where the node name comes from; getNodeName may fail with a configuration or security
 * exception.
 */
package eu.jaldato.pelnovo.engine.log.shared.infrastructure;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public interface SessionPropertySource {
    public String getNodeName() throws ConfigurationException,
                                       GeneralSecurityException;
}

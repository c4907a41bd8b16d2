/*
 * Declares outbound encryption: encrypting from a Property, and decrypting either from a Property
 * or from an explicit key and encrypted string.
 */
package eu.jaldato.pelnovo.engine.properties.port.out;

import eu.jaldato.pelnovo.engine.properties.domain.Property;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public interface EncryptionService {
    /**
     * Only encryption also declares ConfigurationException; every method here declares
     * GeneralSecurityException and returns a String.
     */
    String encryptString(Property property) throws ConfigurationException, GeneralSecurityException;
    String decryptString(Property property) throws GeneralSecurityException;
    String decryptString(String master_key, String encrypted_string) throws GeneralSecurityException;
}

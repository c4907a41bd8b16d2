/*
 * Stores session values such as node credentials, cookies, time zone and API URL in a local
 * properties file, encrypting each value through EncryptionService. Writes and reloads re-read the
 * file under one shared lock and replace a static cached configuration, which getProperty then
 * reads from. The key's enum name serves both as the property name and as the second argument to
 * encryption and decryption.
 */
package eu.jaldato.pelnovo.core.session;

import eu.jaldato.pelnovo.core.service.EncryptionService;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class SessionProperties {

    public static final String PROPERTY_FILE = ".session.properties";
    public static final String REQ_COOKIE_HEADER = "Cookie";
    public static final String RESP_COOKIE_HEADER = "Set-Cookie";
    private static final Object SEM = new Object();
    private static PropertiesConfiguration properties = null;

    public static void saveProperty(Key key, String value) throws ConfigurationException, GeneralSecurityException {
        synchronized (SEM) {
            // Re-reading the file first keeps the other stored keys, since save writes out the
            // whole loaded configuration.
            properties = new PropertiesConfiguration(PROPERTY_FILE);
            properties.setProperty(key.name(), EncryptionService.getInstance().encryptString(value, key.name()));
            properties.save();
        }
    }

    private static String loadProperty(Key key) throws ConfigurationException, GeneralSecurityException {
        synchronized (SEM) {
            String value = "";
            properties = new PropertiesConfiguration(PROPERTY_FILE);
            value += getDecrypted(key);
            return value;
        }
    }

    private static String getDecrypted(Key key) throws GeneralSecurityException {
        return EncryptionService.getInstance().decryptString((String) properties.getProperty(key.name()), key.name());
    }

    public static String getProperty(Key key) throws ConfigurationException, GeneralSecurityException {
        // When there is no cache yet, or the key is missing from it, the file is reloaded from
        // disk; otherwise the cached value is decrypted without touching the file.
        if (properties == null || properties.getProperty(key.name()) == null)
            return loadProperty(key);
        return getDecrypted(key);
    }

    public enum Key {NODE_PASS, NODE_NAME, NODE_GUID, NODE_COOKIE, USER_COOKIE, UI_TIME_ZONE, API_URL}


}

/*
 * Reads values from a properties file named `.session.properties`, resolved against the current
 * working directory, and returns them decrypted through EncryptionService. Each value is decrypted
 * using the enum key's own name as the passphrase. The loaded configuration is cached in a static
 * field. A lookup reuses the cache when it already holds the key, and otherwise reloads the whole
 * file under a lock and replaces the cache.
 */
package eu.jaldato.pelnovo.cli.session;

import java.io.File;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;

public class SessionProperties {
    public static final String PROPERTY_FILE = ".session.properties";

    private static final Object SEM = new Object();

    /**
     * It stays null until the first load. A missing file loads as an empty configuration, so
     * lookups then yield null.
     */
    private static PropertiesConfiguration properties = null;

    private static String loadProperty(final Key key) throws ConfigurationException, GeneralSecurityException {
        synchronized(SEM) {
            properties = loadProperties();
            return getDecrypted(key);
        }
    }

    private static PropertiesConfiguration loadProperties() throws ConfigurationException {
        final PropertiesConfiguration properties = new PropertiesConfiguration();
        File propertyFile = new File(PROPERTY_FILE);

        if (propertyFile.exists()){
            FileHandler fileHandler = new FileHandler(properties);
            fileHandler.load(propertyFile);
        }

        return properties;
    }

    /**
     * A key absent from the cache forces a fresh read of the file. A value written to the file
     * after the first load can therefore still be found.
     */
    public static String getProperty(Key key) throws ConfigurationException, GeneralSecurityException {
        if(properties != null && properties.getProperty(key.name()) != null){
            return getDecrypted(key);
        }
        return loadProperty(key);
    }

    private static String getDecrypted(final Key key) throws GeneralSecurityException{
        // A missing entry gives null, which decryptString returns unchanged. Example: NODE_NAME is
        // decrypted with the passphrase "NODE_NAME".
        return EncryptionService.getInstance().decryptString((String) properties.getProperty(key.name()), key.name());
    }

    public enum Key {
        NODE_PASS, NODE_NAME, NODE_GUID, NODE_COOKIE, USER_COOKIE, UI_TIME_ZONE, API_URL
    }
}

/*
 * Stores string settings in a properties file, encrypting each value before it is written and
 * decrypting it on every read, with Apache Commons Configuration handling file input and output.
 * Each save reloads the whole file, replaces one key and writes everything back, so values written
 * earlier under other keys are kept. Reads use the last loaded copy when it already holds the key,
 * and otherwise reload the file first. Every public entry point holds the same lock while it
 * loads, reads or writes.
 */
package eu.jaldato.pelnovo.core.session;

import eu.jaldato.pelnovo.core.service.EncryptionService;

import java.io.File;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;

public class SessionProperties {

    /**
     * Relative path, so it is resolved against the process's working directory.
     */
    public final static String PROPERTY_FILE = ".session.properties";
    public final static String REQ_COOKIE_HEADER = "Cookie";
    public final static String RESP_COOKIE_HEADER = "Set-Cookie";
    
    public enum Key {
        NODE_PASS,
        NODE_NAME,
        NODE_GUID,
        NODE_COOKIE,
        USER_COOKIE,
        UI_TIME_ZONE,
        API_URL
    }
    
    /**
     * A single lock guards the cached configuration and the file. getProperty calls loadProperty
     * while already holding it, which works because Java monitors are reentrant.
     */
    private final static Object SEM = new Object();
    
    /**
     * Cache of the last loaded file, null until the first save or read.
     */
    private static PropertiesConfiguration properties = null;
    
    public static void saveProperty(Key key, String value) throws ConfigurationException, GeneralSecurityException {
        synchronized(SEM) {
            properties = loadProperties();
            // The key's name goes to encryptString, and getDecrypted passes the same name, so a
            // value can only be read back under the key it was saved with.
            properties.setProperty(key.name(), EncryptionService.getInstance().encryptString(value, key.name()));
            FileHandler fileHandler = new FileHandler(properties);
            fileHandler.save(PROPERTY_FILE);
        }
    }
    
    private static String loadProperty(Key key) throws ConfigurationException, GeneralSecurityException {
        synchronized(SEM) {
            properties = loadProperties();
            return getDecrypted(key);
        }
    }
    
    private static PropertiesConfiguration loadProperties() throws ConfigurationException {
        PropertiesConfiguration loadedProperties = new PropertiesConfiguration();
        File propertyFile = new File(PROPERTY_FILE);
        // A missing file gives an empty configuration, so the first save creates the file.
        if (propertyFile.exists()) {
            FileHandler fileHandler = new FileHandler(loadedProperties);
            fileHandler.load(propertyFile);
        }
        return loadedProperties;
    }
    
    private static String getDecrypted(Key key) throws GeneralSecurityException {
        return EncryptionService.getInstance().decryptString((String) properties.getProperty(key.name()), key.name());
    }
    
    public static String getProperty(Key key) throws ConfigurationException, GeneralSecurityException {
        synchronized(SEM) {
            // The file is reloaded only on first use or when the cached copy lacks the key. A key
            // that is already cached is served from memory, even if the file has changed since.
            if (properties == null || properties.getProperty(key.name()) == null) {
                return loadProperty(key);
            } else {
                return getDecrypted(key);
            }
        }
    }
}

/*
 * Stores values named by the Key enum in a properties file in encrypted form and returns them
 * decrypted. One lock guards all file access and the shared static configuration. A write reloads
 * the file, sets the encrypted entry and saves the whole file. A read first tries the
 * configuration kept from the last load and reloads the file only if that misses. Each key's enum
 * name is both the property name and the second argument to encryption and decryption.
 */
package eu.jaldato.pelnovo.engine.properties;

import eu.jaldato.pelnovo.engine.service.EncryptionService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;

/**
 * Class for persisting session data like node_pass, session cookies etc.
 */
public class SessionProperties {

    /**
     * The file stores enum names, not ordinals, so renaming a constant leaves entries saved under
     * the old name unreachable.
     */
    public enum Key {
        NODE_PASS, NODE_NAME, NODE_GUID, NODE_COOKIE, USER_COOKIE, UI_TIME_ZONE, API_URL
    }

    /**
     * Holds the configuration from the most recent load and is null before the first one, which
     * getProperty treats as a miss.
     */
    private static PropertiesConfiguration properties = null;

    private static final Object SEM = new Object();

    /**
     * This is a relative name, so it resolves against the working directory of the process.
     */
    public static final String PROPERTY_FILE = ".session.properties";

    public static final String REQ_COOKIE_HEADER = "Cookie";

    public static final String RESP_COOKIE_HEADER = "Set-Cookie";

    public static void saveProperty( Key key, String property ) throws ConfigurationException, GeneralSecurityException {
        synchronized ( SEM ){
            properties = loadProperties();
            properties.setProperty( key.name(), EncryptionService.getInstance().encryptString( property, key.name() ) );
            saveProperties( properties );
        }
    }

    private static String loadProperty( Key key ) throws ConfigurationException, GeneralSecurityException {
        synchronized ( SEM ){
            String property = "";
            properties = loadProperties();

            property += getDecrypted( key );

            return property;
        }
    }

    /**
     * A missing file gives an empty configuration instead of an error, so the first save creates
     * the file.
     */
    private static PropertiesConfiguration loadProperties() throws ConfigurationException {
        PropertiesConfiguration properties = new PropertiesConfiguration();
        Path propertyFilePath = Path.of( PROPERTY_FILE );
        if ( Files.exists( propertyFilePath ) ){
            FileHandler fileHandler = new FileHandler( properties );
            fileHandler.load( PROPERTY_FILE );
        }
        return properties;
    }

    private static void saveProperties(PropertiesConfiguration properties ) throws ConfigurationException {
        FileHandler fileHandler = new FileHandler( properties );
        fileHandler.save( PROPERTY_FILE );
    }

    private static String getDecrypted( Key key ) throws GeneralSecurityException {
        return EncryptionService.getInstance().decryptString( (String) properties.getProperty( key.name() ), key.name() );
    }

    /**
     * A value already held in memory is decrypted without reading the file. Otherwise the file is
     * reloaded, which also picks up entries written since the last load.
     */
    public static String getProperty( Key key ) throws ConfigurationException, GeneralSecurityException {
        synchronized ( SEM ){
            if ( properties != null && properties.getProperty( key.name() ) != null ) {
                return getDecrypted( key );
            }
            return loadProperty( key );
        }
    }
}

/*
 * Reads and writes single entries of a plain properties file whose path is fixed at construction.
 * Values are stored and returned unchanged, with no encryption here. Every call reloads the whole
 * file, so the object keeps no state between calls apart from the path.
 */
package eu.jaldato.pelnovo.engine.properties.adapter.out;

import eu.jaldato.pelnovo.engine.properties.domain.Property;
import eu.jaldato.pelnovo.engine.properties.port.out.PropertyFileRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class SessionFileRepository implements PropertyFileRepository {

    private final String filePath;

    @Override
    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public void saveProperty( String key, String value ) {
        Properties props = new Properties();
        File file = new File( filePath );

        // Load existing properties (if file exists)
        if ( file.exists() ) {
            try ( FileInputStream in = new FileInputStream( file ) ) {
                props.load( in );
            } catch ( IOException e ) {
                throw new UncheckedIOException( "Failed to load properties file: " + filePath, e );
            }
        }

        // Add or update the property
        props.setProperty( key, value );

        // Save back to file
        try ( FileOutputStream out = new FileOutputStream( file ) ) {
            props.store( out, null );
        } catch ( IOException e ) {
            throw new UncheckedIOException( "Failed to save properties file: " + filePath, e );
        }
    }

    @Override
    public Property getProperty( String key ) {
        Properties props = new Properties();
        File file = new File( filePath );

        // Load existing properties (if file exists)
        if ( file.exists() ) {
            try ( FileInputStream in = new FileInputStream( file ) ) {
                props.load( in );
            } catch ( IOException e ) {
                throw new UncheckedIOException( "Failed to load properties file: " + filePath, e );
            }
        }

        // This is null when either the key or the file is absent. A Property carrying that null
        // value is still returned.
        String encryptedValue = props.getProperty( key );

        return new Property( key, encryptedValue );
    }

    private SessionFileRepository() {
        this.filePath = null;
    }

    public SessionFileRepository( String filePath ) {
        this.filePath = filePath;
    }
}

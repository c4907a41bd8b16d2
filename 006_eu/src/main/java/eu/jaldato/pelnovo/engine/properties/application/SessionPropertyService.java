package eu.jaldato.pelnovo.engine.properties.application;

import eu.jaldato.pelnovo.engine.properties.adapter.out.BouncyCastleEncryptionService;
import eu.jaldato.pelnovo.engine.properties.adapter.out.SessionFileRepository;
import eu.jaldato.pelnovo.engine.properties.adapter.out.SessionPropertyCache;
import eu.jaldato.pelnovo.engine.properties.domain.Property;
import eu.jaldato.pelnovo.engine.properties.port.in.SessionPropertyUseCase;
import eu.jaldato.pelnovo.engine.properties.port.out.EncryptionService;
import eu.jaldato.pelnovo.engine.properties.port.out.PropertyCache;
import eu.jaldato.pelnovo.engine.properties.port.out.PropertyFileRepository;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class SessionPropertyService implements SessionPropertyUseCase {

    public static final String PROPERTY_FILE = ".session.properties";

    private PropertyCache cache;

    private PropertyFileRepository fileRepository;

    private EncryptionService encryptionService;

    public SessionPropertyService() {
        encryptionService = new BouncyCastleEncryptionService();
        cache = new SessionPropertyCache( encryptionService, PROPERTY_FILE );
        fileRepository = new SessionFileRepository( PROPERTY_FILE );
    }

    public SessionPropertyService( PropertyFileRepository fileRepository, PropertyCache cache, EncryptionService encryptionService ) {
        this.cache = cache;
        this.fileRepository = fileRepository;
        this.encryptionService = encryptionService;
    }

    /**
     * Saves a property to file. It is encrypted before saving.
     * If property key is null, it does nothing and returns null. <br/>
     * Also updates the cache, so that it shall be valid for future requests.
     *
     * @param property property to store
     * @return generated encrypted property value
     */
    @Override
    public String encryptAndSaveProperty( Property property ) {
        if ( property.key() == null ){
            return null;
        }
        String encryptedValue = encryptValue( property );
        fileRepository.saveProperty( property.key(), encryptedValue );
        cache.refreshCache();
        return encryptedValue;
    }

    private String encryptValue( Property property ) {
        try {
            return encryptionService.encryptString( property );
        } catch ( GeneralSecurityException | ConfigurationException e ) {
            throw new EncryptionFailedException( e );
        }
    }

    /**
     * Obtains decrypted value of the property by the property key.
     * @param key property key
     * @return property value
     */
    @Override
    public String decryptAndFetchProperty( String key ) {
        String property = cache.getProperty( key );
        if ( property == null ){
            cache.refreshCache();
            return getFromFileAndDecrypt( key );
        }
        return property;
    }

    private String getFromFileAndDecrypt( String key ) {
        try {
            Property encryptedProperty = fileRepository.getProperty( key );
            return encryptionService.decryptString( encryptedProperty );
        } catch ( GeneralSecurityException e ) {
            throw new EncryptionFailedException( e );
        }
    }

}

/*
 * Encrypts and decrypts property values as Base64 text, using a key derived from a passphrase.
 * Every call derives the key again from the passphrase and a fixed salt, then runs the cipher
 * through the BC provider. Encryption prepends a random IV to the cipher output, and decryption
 * splits that IV off again. Callers pass the property key as the passphrase.
 */
package eu.jaldato.pelnovo.engine.properties.adapter.out;

import eu.jaldato.pelnovo.engine.properties.domain.Property;
import eu.jaldato.pelnovo.engine.properties.port.out.EncryptionService;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.ArrayUtils;

public class BouncyCastleEncryptionService implements EncryptionService {

    /**
     * Key derivation uses these values on every call. Changing either one makes values stored
     * earlier impossible to decrypt.
     */
    private static final int    ITERATIONS = 2000;

    private static final int    KEYLENGTH = 256;

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final String ALGORITHM = "PBEWITHSHA256AND256BITAES-CBC-BC";

    private static final String PROVIDER = "BC";

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /**
     * All keys share this fixed salt, so a given passphrase always derives the same key.
     */
    private static final String SALT = "toString()";

    /**
     * @param property
     *            property to encrypt
     * @return encrypted string
     */
    @Override public String encryptString( Property property ) throws ConfigurationException, GeneralSecurityException {
        return Base64.getEncoder().encodeToString( encrypt( property.value(), property.key() ) );
    }

    @Override public String decryptString( Property property ) throws GeneralSecurityException {
        // A null value comes back as null, so absent entries pass straight through. A null key
        // fails before any key is derived.
        if ( property.value() == null ){
            return null;
        }
        if ( property.key() == null ){
            throw new NullPointerException( "ResultCode.ENCRYPTION_PASSPHRASE_NULL" );
        }
        return decrypt( Base64.getDecoder().decode( property.value() ), property.key() );
    }

    @Override public String decryptString( String propertyValue, String propertyKey ) throws GeneralSecurityException {
        if ( propertyValue == null ){
            return null;
        }
        if ( propertyKey == null ){
            throw new NullPointerException( "ResultCode.ENCRYPTION_PASSPHRASE_NULL" );
        }
        return decrypt( Base64.getDecoder().decode( propertyValue ), propertyKey );
    }

    private byte[] encrypt( String toEncrypt, String passphrase ) throws GeneralSecurityException {
        SecretKey key = generateKey( passphrase, SALT );
        Cipher cipher = Cipher.getInstance( TRANSFORMATION, PROVIDER );
        byte[] ivBytes = generateIVBytes();
        cipher.init( Cipher.ENCRYPT_MODE, key, new IvParameterSpec( ivBytes ) );
        // The IV is prepended so that decrypt can recover it. The plaintext is encoded with the
        // platform default charset, which matches the String that decrypt builds.
        return ArrayUtils.addAll( ivBytes, cipher.doFinal( toEncrypt.getBytes() ) ) ;
    }

    private String decrypt( byte[] encrypted, String passphrase ) throws GeneralSecurityException {
        SecretKey key = generateKey( passphrase, SALT );
        Cipher cipher = Cipher.getInstance( TRANSFORMATION, PROVIDER );
        // For a 40-byte decoded value, bytes 0 to 11 become the IV and bytes 12 to 39 go to
        // doFinal. This mirrors the layout that encrypt writes.
        cipher.init( Cipher.DECRYPT_MODE, key, new IvParameterSpec( ArrayUtils.subarray( encrypted, 0, 12 ) ) );
        return new String( cipher.doFinal( ArrayUtils.subarray( encrypted, 12, encrypted.length ) ) );
    }

    private static SecretKey generateKey( String passphrase, String salt ) throws GeneralSecurityException {
        PBEKeySpec keySpec = new PBEKeySpec( passphrase.toCharArray(), salt.getBytes(), ITERATIONS, KEYLENGTH );
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance( ALGORITHM, PROVIDER );
        return keyFactory.generateSecret( keySpec );
    }

    private byte[] generateIVBytes(){
        // Each encryption gets a fresh random IV, so encrypting the same value twice gives
        // different stored text.
        byte[] ivBytes = new byte[12];
        RANDOM.nextBytes( ivBytes );
        return ivBytes;
    }

}

/*
 * Encrypts and decrypts strings under a passphrase and returns Base64 text. It derives a 256-bit
 * key with a BouncyCastle PBE key factory, using a fixed salt and 2000 iterations, then runs
 * AES-GCM. Each encryption draws a fresh random 12-byte IV and prepends it to the cipher output,
 * and decryption splits that prefix off again. The class exposes a single shared instance.
 */
package eu.jaldato.pelnovo.cli.session;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;

public class EncryptionService {

    private static final int ITERATIONS = 2000;
    private static final int KEYLENGTH = 256;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Both the key factory and the cipher are requested from the provider named by PROVIDER. If
     * that provider is not registered, getInstance throws NoSuchProviderException.
     */
    private static final String ALGORITHM = "PBEWITHSHA256AND256BITAES-CBC-BC";
    private static final String PROVIDER = "BC";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private static final String SALT = "toString()";

    private static final EncryptionService INSTANCE = new EncryptionService();

    private EncryptionService() {
    }

    public static EncryptionService getInstance() {
        return INSTANCE;
    }

    /**
     * A null plaintext yields null rather than an error, but a null passphrase is rejected.
     * decryptString mirrors this, so a null stored value round-trips as null.
     */
    public String encryptString(final String plaintext, final String passphrase) throws GeneralSecurityException {
        if (plaintext == null) {
            return null;
        }

        if (passphrase == null) {
            throw new NullPointerException("ENCRYPTION_PASSPHRASE_NULL");
        }

        return Base64.getEncoder().encodeToString(encrypt(plaintext, passphrase));
    }

    public String decryptString(final String encrypted, final String passphrase) throws GeneralSecurityException {
        if (encrypted == null) {
            return null;
        }

        if (passphrase == null) {
            throw new NullPointerException("ResultCode.ENCRYPTION_PASSPHRASE_NULL");
        }

        return decrypt(Base64.getDecoder().decode(encrypted), passphrase);
    }

    private byte[] encrypt(final String plaintext, final String passphrase) throws GeneralSecurityException {
        final SecretKey key = generateKey(passphrase, SALT);
        final Cipher cipher = getCipherInstance();
        final byte[] ivBytes = generateIVBytes();
        // A new random IV for every call means the same plaintext and passphrase give a different
        // result each time.
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));

        // Output layout is the 12 IV bytes followed by the GCM output. Plaintext bytes use the
        // platform default charset, which decrypt must share when it rebuilds the String.
        return ArrayUtils.addAll(ivBytes, cipher.doFinal(plaintext.getBytes()));
    }

    private String decrypt(final byte[] encrypted, final String passphrase) throws GeneralSecurityException {
        final SecretKey key = generateKey(passphrase, SALT);
        final Cipher cipher = getCipherInstance();
        // the first 12 bytes hold the IV, the rest is the ciphertext
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ArrayUtils.subarray(encrypted, 0, 12)));

        // Example: decoded input of 40 bytes gives bytes 0 to 11 as the IV and bytes 12 to 39 as
        // cipher input. A wrong passphrase or altered data makes the GCM doFinal throw instead of
        // returning text.
        return new String(cipher.doFinal(ArrayUtils.subarray(encrypted, 12, encrypted.length)));
    }

    private Cipher getCipherInstance() throws GeneralSecurityException {
        return Cipher.getInstance(TRANSFORMATION, PROVIDER);
    }

    /**
     * The salt is constant, so a given passphrase always derives the same key. That is what lets
     * decrypt rebuild the key without storing anything but the IV.
     */
    private static SecretKey generateKey(final String passphrase, final String salt) throws GeneralSecurityException {
        final PBEKeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), salt.getBytes(), ITERATIONS, KEYLENGTH);
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM, PROVIDER);
        return keyFactory.generateSecret(keySpec);
    }

    /**
     * Derives the same key as the encryption path and rewraps its encoded bytes as a plain "AES"
     * key for callers outside this class.
     */
    public static Key generateAES256Key(final String passphrase) throws GeneralSecurityException {
        final SecretKey secretKey = generateKey(passphrase, SALT);
        return new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    private byte[] generateIVBytes() {
        final byte[] ivBytes = new byte[12];
        RANDOM.nextBytes(ivBytes);
        return ivBytes;
    }

}

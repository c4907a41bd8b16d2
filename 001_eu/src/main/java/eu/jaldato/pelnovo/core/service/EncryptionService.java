/*
 * Encrypts and decrypts strings with AES-GCM under a key derived from a passphrase, and carries
 * the result as Base64. Each encryption draws a fresh 12-byte IV and prepends it to the
 * ciphertext; decryption splits it off again at offset 12. Key derivation uses a fixed salt and
 * iteration count, so the same passphrase always yields the same key, which is also exposed as an
 * AES Key. Both cipher and key factory are requested from the provider registered as "BC", and
 * getInstance fails with NoSuchProviderException if it is not installed.
 */
package eu.jaldato.pelnovo.core.service;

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
     * A null plaintext passes through as null, while a null passphrase throws.
     */
    public String encryptString(String plainText, String passphrase) throws GeneralSecurityException {
        if (plainText == null)
            return null;
        if (passphrase == null)
            throw new NullPointerException("ENCRYPTION_PASSPHRASE_NULL");
        return Base64.getEncoder().encodeToString(encrypt(plainText, passphrase));
    }

    public String decryptString(String encryptedText, String passphrase) throws GeneralSecurityException {
        if (encryptedText == null)
            return null;
        if (passphrase == null)
            throw new NullPointerException("ResultCode.ENCRYPTION_PASSPHRASE_NULL");
        // Malformed Base64 throws IllegalArgumentException. A wrong passphrase or altered data
        // fails the GCM tag check in doFinal with a GeneralSecurityException.
        return decrypt(Base64.getDecoder().decode(encryptedText), passphrase);
    }

    private byte[] encrypt(String plainText, String passphrase) throws GeneralSecurityException {
        SecretKey key = generateKey(passphrase, SALT);
        // The key is re-derived on every call, running the 2000 PBE iterations each time.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
        byte[] iv = generateIVBytes();
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        // the 12-byte IV is prepended to the ciphertext
        return ArrayUtils.addAll(iv, cipher.doFinal(plainText.getBytes()));
    }

    private String decrypt(byte[] ivPlusEncrypted, String passphrase) throws GeneralSecurityException {
        SecretKey key = generateKey(passphrase, SALT);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
        // The first 12 bytes are the IV, matching the length written by generateIVBytes.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ArrayUtils.subarray(ivPlusEncrypted, 0, 12)));
        // Text bytes use the platform default charset here and in encrypt, so round trips rely on
        // both sides sharing that default.
        return new String(cipher.doFinal(ArrayUtils.subarray(ivPlusEncrypted, 12, ivPlusEncrypted.length)));
    }

    private static SecretKey generateKey(String passphrase, String salt) throws GeneralSecurityException {
        PBEKeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), salt.getBytes(), ITERATIONS, KEYLENGTH);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM, PROVIDER);
        return keyFactory.generateSecret(keySpec);
    }

    /**
     * Uses the same derivation as encrypt, so the returned key matches the one used there. It
     * re-wraps the 256-bit (32-byte) encoding as a plain "AES" key.
     */
    public static Key generateAES256Key(String passphrase) throws GeneralSecurityException {
        SecretKey secretKey = generateKey(passphrase, SALT);
        return new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    private byte[] generateIVBytes() {
        // Twelve bytes, the IV length that decrypt assumes.
        final byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

}

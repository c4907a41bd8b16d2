/*
 * Encrypts and decrypts strings with a passphrase. The passphrase is stretched into a key by a PBE
 * key factory from the BC provider. The string is then encrypted with AES/GCM under a fresh random
 * 12-byte IV, and the IV is put before the ciphertext before Base64 encoding. Decryption reverses
 * this by taking the first 12 bytes off as the IV. Both directions derive the key again on every
 * call, so no key state is kept; the only shared state is the static SecureRandom.
 */
package eu.jaldato.pelnovo.engine.service;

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
    /**
     * The salt is constant, so a passphrase always maps to the same key; decrypt relies on this to
     * rebuild the key that encrypt used.
     */
    private static final String SALT = "toString()";

    private EncryptionService(){
    }
    private static final EncryptionService INSTANCE = new EncryptionService();
    public static EncryptionService getInstance(){
        return INSTANCE;
    }

    /**
     * Null plaintext returns null rather than an error; the result is Base64 of the IV followed by
     * the ciphertext.
     */
    public String encryptString(String plaintext, String passphrase) throws GeneralSecurityException {
        if (plaintext == null)
            return null;
        if (passphrase == null)
            throw new NullPointerException("ENCRYPTION_PASSPHRASE_NULL");

        return Base64.getEncoder().encodeToString(encrypt(plaintext, passphrase));
    }

    public String decryptString(String encrypted, String passphrase) throws GeneralSecurityException {
        if (encrypted == null)
            return null;
        if (passphrase == null)
            throw new NullPointerException("ResultCode.ENCRYPTION_PASSPHRASE_NULL");

        return decrypt(Base64.getDecoder().decode(encrypted), passphrase);
    }

    private byte[] encrypt(String plaintext, String passphrase) throws GeneralSecurityException {
        final SecretKey key = generateKey(passphrase, SALT);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
        final byte[] ivBytes = generateIVBytes();
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));

        // The layout is 12 IV bytes, then the doFinal output; the fixed offset 12 in decrypt
        // depends on this.
        return ArrayUtils.addAll(ivBytes, cipher.doFinal(plaintext.getBytes()));
    }

    private String decrypt(byte[] encrypted, String passphrase) throws GeneralSecurityException {
        final SecretKey key = generateKey(passphrase, SALT);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ArrayUtils.subarray(encrypted, 0, 12)));

        // Plaintext bytes are encoded and decoded with the platform default charset on both sides,
        // so both must run with the same one.
        return new String(cipher.doFinal(ArrayUtils.subarray(encrypted, 12, encrypted.length)));
    }

    private static SecretKey generateKey(String passphrase, String salt) throws GeneralSecurityException {
        final PBEKeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), salt.getBytes(),
                ITERATIONS, KEYLENGTH);
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM, PROVIDER);

        return keyFactory.generateSecret(keySpec);
    }

    /**
     * Wraps the PBE-derived key bytes again as a plain AES key spec, so the key can be used
     * outside the PBE algorithm.
     */
    public static Key generateAES256Key(String passphrase) throws GeneralSecurityException {
        final SecretKey secretKey = generateKey(passphrase, SALT);

        return new SecretKeySpec(secretKey.getEncoded(), "AES");
    }

    private byte[] generateIVBytes() {
        byte[] ivBytes = new byte[12];
        RANDOM.nextBytes(ivBytes);
        return ivBytes;
    }

}

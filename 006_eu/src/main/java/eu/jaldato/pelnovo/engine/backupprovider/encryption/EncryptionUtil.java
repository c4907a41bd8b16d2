/*
 * Creates AES/GCM ciphers for backup data, keyed and seeded from a single string such as a backup
 * file's guid. The key is the first 16 bytes of a SHA-512 digest of the string doubled plus a
 * constant. The IV is the string's first 12 code points as bytes. Encryption version 2 overwrites
 * the last IV byte with an iteration number, so each iteration gets its own IV. Versions 1 and 3
 * share one IV per key.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public final class EncryptionUtil {

    private EncryptionUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Public and not used inside this class; it equals 64 KiB.
     */
    public static final int BUFFER_SIZE = 65536;
    private static final String ALGORITHM_MODE_PADDING = "AES/GCM/NoPadding";
    private static final Charset ENCODING_UTF_8 = StandardCharsets.UTF_8;
    private static final String ALGORITHM = "AES";
    private static final String SALT = "toString()";
    /**
     * The long literal 32l makes the whole product long, so there is no int overflow: 32 * 1024 *
     * 1024 * 1024 = 34,359,738,368 bytes (32 GiB).
     */
    public static final long MAX_GCM_FILE_SIZE = 32l * 1024 * 1024 * 1024;

    /**
     * Takes the key string from the file's guid and the version from its encryption field.
     */
    public static Cipher getCipher(int encryptMode, BackupFile backupFile, int iteration) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        return getCipher(encryptMode, backupFile.getGuid(), backupFile.getEncryption(), iteration);
    }

    /**
     * The mode is a Cipher constant such as ENCRYPT_MODE or DECRYPT_MODE. The key, version and
     * iteration must match between encryption and decryption, or the GCM tag check fails on
     * decrypt.
     */
    public static Cipher getCipher(int encryptMode, String key, int encryptionVersion, int iteration) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {

        SecretKeySpec secretKey = EncryptionUtil.createSecretKey(key);
        Cipher cipher = Cipher.getInstance(ALGORITHM_MODE_PADDING);
        IvParameterSpec ivParameterSpec = createIvParameterSpec(iteration, key, encryptionVersion);
        cipher.init(encryptMode, secretKey, ivParameterSpec);
        return cipher;
    }

    /**
     * Versions 1 and 3 ignore iteration, and any version other than 1, 2 or 3 yields a null spec.
     */
    private static IvParameterSpec createIvParameterSpec(int iteration, String key, int encryptionVersion) {
        IvParameterSpec ivParameterSpec=null;
        if(encryptionVersion==2){
            ivParameterSpec = new IvParameterSpec(getIvBytesForEncryptionV2(key, iteration));
        } else if(encryptionVersion==1 || encryptionVersion==3){
            ivParameterSpec = new IvParameterSpec(getIvBytes(key));
        }
        return ivParameterSpec;
    }


    private static byte[] getIvBytes(String key) {
        // offsetByCodePoints throws IndexOutOfBoundsException when the key has fewer than 12 code
        // points. getBytes uses the platform default charset, so an ASCII key gives exactly 12
        // bytes.
        int byteIndex = key.offsetByCodePoints(0, 12);
        return key.substring(0, byteIndex).getBytes();
    }

    private static byte[] getIvBytesForEncryptionV2(String key, int iteration) {
        int maxValue = 255;  // 1 byte
        // Only iterations 0 to 254 are accepted; 255 or more throws, so a file can be split into
        // at most 255 IV-distinct parts.
        if (iteration > maxValue - 1) {
            throw new EncryptionDecryptionException("Max file size is 8160 GB.");
        }
        int byteIndex = key.offsetByCodePoints(0, 12);
        byte[] bytesForIV = key.substring(0, byteIndex).getBytes();
        // The last IV byte carries the iteration number
        bytesForIV[11] = (byte) iteration;

        return bytesForIV;
    }

    @SneakyThrows
    public static SecretKeySpec createSecretKey(String key) {
        try {
            // For key "ab" the hashed input is "ababtoString()". The 64-byte SHA-512 digest is
            // then cut to 16 bytes, which gives an AES-128 key.
            key = key + key + SALT;
            byte[] inputBytes = key.getBytes(ENCODING_UTF_8);
            MessageDigest sha = MessageDigest.getInstance("SHA-512");
            inputBytes = sha.digest(inputBytes);
            inputBytes = Arrays.copyOf(inputBytes, 16);  // 16 bytes
            return new SecretKeySpec(inputBytes, ALGORITHM);
        } catch (Exception e) {
            throw e;
        }
    }
}

/*
 * Wraps tape data streams in AES encryption or decryption, or passes them through unchanged when
 * encryption is off. Key and IV both come from the backup file's GUID, so reading and writing the
 * same file reproduce the same cipher without storing either. Files above the 64 GiB limit use
 * segmented GCM streams, with 64 MiB segments when writing, while smaller ones use a single Bouncy
 * Castle GCM cipher stream. The "BC" provider must be registered, or cipher creation fails with a
 * wrapped RuntimeException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.backupprovider.tape.cipher.SegmentedGcmInputStream;
import eu.jaldato.pelnovo.engine.backupprovider.tape.cipher.SegmentedGcmOutputStream;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CipherFactory {

    private static final Logger log = LogManager.getLogger(CipherFactory.class);
    private static final String PROVIDER = "BC";
    private static final String AES_GCM = "AES/GCM/NoPadding";
    /**
     * GCM caps the data under one key and IV near 64 GiB, so files larger than this switch to
     * segmented streams.
     */
    private static final long AES_GCM_LIMIT = BinaryByteUnitCalculator.GIBIBYTE.toBytes(64L);
    /**
     * A 64 MiB segment is 67,108,864 bytes, which fits in an int.
     */
    private static final int AES_SPLIT_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(64L);

    public static InputStream getCipherInputStream(InputStream inputStream, BackupFile backupFile, TapeCipherType cipherType) {
        // AES128 falls to the default branch, so it returns the input unchanged, just like
        // NO_ENCRYPTION.
        return switch (cipherType) {
            case AES256 -> getAesInputStream(inputStream, backupFile);
            case NO_ENCRYPTION -> inputStream;
            default -> inputStream;
        };
    }

    public static OutputStream getCipherOutputStream(OutputStream outputStream, BackupFile backupFile, TapeCipherType cipherType) {
        return switch (cipherType) {
            case AES256 -> getAesOutputStream(outputStream, backupFile);
            case NO_ENCRYPTION -> outputStream;
            default -> outputStream;
        };
    }

    /**
     * Unlike the BackupFile overload, this one knows no file size, so AES256 always uses a single
     * non-segmented GCM stream.
     */
    public static OutputStream getCipherOutputStream(OutputStream outputStream, String backupFileGuid, TapeCipherType cipherType) {
        return switch (cipherType) {
            case AES256 -> getAesGcmOutputStream(outputStream, backupFileGuid, AES_GCM);
            default -> outputStream;
        };
    }

    public static TapeCipherType getEncryptionType(boolean encryptionEnabled) {
        if (encryptionEnabled) {
            return TapeCipherType.AES256;
        }
        return TapeCipherType.NO_ENCRYPTION;
    }

    private static InputStream getAesInputStream(InputStream inputStream, BackupFile backupFile) {
        // A size strictly above the limit chooses segmentation; a file of exactly 64 GiB still
        // gets the single stream.
        if (backupFile != null && backupFile.getSize() > AES_GCM_LIMIT) {
            log.info("Using Segmented AES256 InputStream");
            return new SegmentedGcmInputStream(inputStream, EncryptionUtil.createSecretKey(backupFile.getGuid()));
        }
        log.info("Using normal AES256 InputStream");
        return getAesGcmInputStream(inputStream, backupFile.getGuid(), AES_GCM);
    }

    private static OutputStream getAesOutputStream(OutputStream outputStream, BackupFile backupFile) {
        if (backupFile != null && backupFile.getSize() > AES_GCM_LIMIT) {
            log.info("Using Segmented AES256 OutputStream");
            return new SegmentedGcmOutputStream(outputStream, EncryptionUtil.createSecretKey(backupFile.getGuid()), AES_SPLIT_SIZE);
        }
        log.info("Using normal AES256 OutputStream");
        return getAesGcmOutputStream(outputStream, backupFile.getGuid(), AES_GCM);
    }

    private static CipherInputStream getAesGcmInputStream(InputStream inputStream, String backupFileGuid, String cipherType) {
        try {
            Cipher cipher = getCipherInstance(backupFileGuid, Cipher.DECRYPT_MODE, cipherType);
            return new CipherInputStream(inputStream, cipher);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static CipherOutputStream getAesGcmOutputStream(OutputStream outputStream, String backupFileGuid, String cipherType) {
        try {
            Cipher cipher = getCipherInstance(backupFileGuid, Cipher.ENCRYPT_MODE, cipherType);
            return new CipherOutputStream(outputStream, cipher);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Cipher getCipherInstance(String backupFileGuid, int encryptMode, String cipherType)
            throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        SecretKeySpec key = EncryptionUtil.createSecretKey(backupFileGuid);
        Cipher cipher = Cipher.getInstance(cipherType, PROVIDER);
        // The IV comes from the same GUID as the key, so decrypting needs nothing but the GUID
        // used when encrypting.
        cipher.init(encryptMode, key, new IvParameterSpec(stringToIV(backupFileGuid)));
        return cipher;
    }

    /**
     * Hashes the text with SHA-512 and keeps the first 16 of its 64 bytes, so equal GUIDs always
     * give equal IVs.
     */
    private static byte[] stringToIV(String input) {
        try {
            // Create MessageDigest instance for SHA-512
            MessageDigest md = MessageDigest.getInstance("SHA-512");

            // Add input bytes to digest
            md.update(input.getBytes());

            // Get the hash's bytes
            byte[] hash = md.digest();

            // AES initialization vector is expected to be 16 bytes long
            byte[] ivBytes = new byte[16];
            System.arraycopy(hash, 0, ivBytes, 0, ivBytes.length);

            return ivBytes;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("SHA-512 hashing algorithm not found", e);
        }
    }

    private CipherFactory() {}
}

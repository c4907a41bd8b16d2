/*
 * Wraps a javax.crypto Cipher set up in encrypt mode and exposes its update and doFinal steps, so
 * callers can encrypt a stream piece by piece.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.encryption;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.encryption.EncryptionApi;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CipherEncryptionApi implements EncryptionApi {
    /**
     * Null until setupCipher runs, so setupCipher must come before update or doFinal.
     */
    private Cipher cipher;

    public static EncryptionApi create() {
        return new CipherEncryptionApi();
    }
    private CipherEncryptionApi() {
    }

    @Override
    public byte[] doFinal() throws IllegalBlockSizeException, BadPaddingException {
        return cipher.doFinal();
    }

    @Override
    public byte[] update(byte[] current) {
        // Returns the encrypted bytes available so far; some input can stay buffered in the cipher
        // until doFinal.
        return cipher.update(current);
    }

    @Override
    public void setupCipher(String key, int encryptionType, int iteration) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        // Always uses encrypt mode; the key, type and iteration are passed to EncryptionUtil,
        // which builds the cipher.
        cipher = EncryptionUtil.getCipher(Cipher.ENCRYPT_MODE, key, encryptionType, iteration);
    }
}

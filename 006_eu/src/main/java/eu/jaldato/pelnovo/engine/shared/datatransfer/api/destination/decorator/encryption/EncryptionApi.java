/*
 * Declares a cipher wrapper whose calls mirror javax.crypto Cipher. setupCipher configures it from
 * a mode name and key and block lengths. update turns input bytes into output bytes. doFinal
 * returns the last bytes and may fail with block-size or padding errors.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.encryption;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface EncryptionApi {

    byte[] doFinal() throws IllegalBlockSizeException, BadPaddingException;

    byte[] update(byte[] input);

    void setupCipher(String cipherMode, int keyLength, int blockLength) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException;
}

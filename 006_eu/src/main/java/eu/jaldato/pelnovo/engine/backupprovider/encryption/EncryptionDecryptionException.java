/*
 * Unchecked, package-private exception that carries only a message about encryption or decryption
 * failure.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption;

class EncryptionDecryptionException extends RuntimeException {
    EncryptionDecryptionException(String message) {
        super(message);
    }
}

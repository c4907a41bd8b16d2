/*
 * An unchecked exception that KeyStoreProvider uses to wrap checked keystore and certificate
 * failures, keeping the underlying cause.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.keystore.core.exception;

public class KeyStoreProviderException extends RuntimeException {
    public KeyStoreProviderException(String message) {
        super(message);
    }

    public KeyStoreProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}

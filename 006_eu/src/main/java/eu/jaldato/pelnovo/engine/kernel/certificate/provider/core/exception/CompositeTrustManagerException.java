/*
 * Unchecked exception for trust manager composition failures, with optional cause.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception;

public class CompositeTrustManagerException extends RuntimeException {

    public CompositeTrustManagerException(String message) {
        super(message);
    }

    public CompositeTrustManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}

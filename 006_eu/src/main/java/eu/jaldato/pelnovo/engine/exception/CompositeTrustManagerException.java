/*
 * Unchecked exception carrying a message, with an optional cause handed to RuntimeException
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.exception;

public class CompositeTrustManagerException extends RuntimeException {

    public CompositeTrustManagerException(String message) {
        super(message);
    }

    public CompositeTrustManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}

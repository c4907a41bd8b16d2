/*
 * Unchecked exception carrying a message, optionally with the Exception that caused it.
 */
package eu.jaldato.pelnovo.engine.exception;

public class ExternalResourceException extends RuntimeException {

    public ExternalResourceException(String message, Exception e) {
        super(message, e);
    }

    public ExternalResourceException(String message) {
        super(message);
    }
}

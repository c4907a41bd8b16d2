/*
 * Unchecked exception carrying a message, optionally with the Exception that caused it.
 */
package eu.jaldato.pelnovo.engine.exception;

public class AzureException extends RuntimeException {
    public AzureException(String message, Exception e) {
        super(message, e);
    }

    public AzureException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception that always requires both a message and a cause.
 */
package eu.jaldato.pelnovo.engine.exception;

public class CannotTransferFilesException extends RuntimeException {

    public CannotTransferFilesException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Unchecked exception with a message and an optional cause, raised for backup destination
 * failures.
 */
package eu.jaldato.pelnovo.core.exception;

public class BackupDestinationException extends RuntimeException {

    public BackupDestinationException(String message) {
        super(message);
    }

    public BackupDestinationException(String message, Throwable cause) {
        super(message, cause);
    }
}

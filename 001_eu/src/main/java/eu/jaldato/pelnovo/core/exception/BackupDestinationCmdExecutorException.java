/*
 * Unchecked exception carrying a message and, optionally, the underlying cause, for backup
 * destination command runs.
 */
package eu.jaldato.pelnovo.core.exception;

public class BackupDestinationCmdExecutorException extends RuntimeException {
    public BackupDestinationCmdExecutorException(String message, Throwable cause) {
        super(message, cause);
    }

    public BackupDestinationCmdExecutorException(String message) {
        super(message);
    }
}

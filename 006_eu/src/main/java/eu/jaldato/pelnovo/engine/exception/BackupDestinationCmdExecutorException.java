/*
 * Unchecked exception that carries a message and, through its second constructor, the throwable
 * that caused it.
 */
package eu.jaldato.pelnovo.engine.exception;

public class BackupDestinationCmdExecutorException extends RuntimeException {

    public BackupDestinationCmdExecutorException(String message, Throwable cause) {
        super(message, cause);
    }

    public BackupDestinationCmdExecutorException(String message) {
        super(message);
    }
}

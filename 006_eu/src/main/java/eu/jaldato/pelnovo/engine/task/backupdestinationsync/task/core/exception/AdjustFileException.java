/*
 * Unchecked exception that carries a message and, optionally, the underlying cause, so callers
 * need not declare it.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception;

public class AdjustFileException extends RuntimeException {
    public AdjustFileException(String message) {
        super(message);
    }

    public AdjustFileException(String message, Throwable cause) {
        super(message, cause);
    }
}

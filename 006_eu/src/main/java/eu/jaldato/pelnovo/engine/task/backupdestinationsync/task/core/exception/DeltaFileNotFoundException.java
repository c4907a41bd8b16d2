/*
 * Unchecked exception that callers need not declare, built with a message, with a message and
 * cause, or with a default message.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception;

public class DeltaFileNotFoundException extends RuntimeException {
    public DeltaFileNotFoundException(String message) {
        super(message);
    }

    public DeltaFileNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Uses the fixed text "Delta file not found" when no message is given.
     */
    public DeltaFileNotFoundException() {
        super("Delta file not found");
    }
}

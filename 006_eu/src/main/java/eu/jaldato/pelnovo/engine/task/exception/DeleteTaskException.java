package eu.jaldato.pelnovo.engine.task.exception;

/**
 * Exception thrown when delete task is invalid or it couldn't be executed
 */
public class DeleteTaskException extends RuntimeException {

    /**
     * Keeps the underlying failure as the cause for stack traces.
     */
    public DeleteTaskException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeleteTaskException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception for a failed task status query, carrying either a message or a wrapped
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.exception;

public class TaskStatusQueryException extends RuntimeException {
    public TaskStatusQueryException(String message) {
        super(message);
    }

    public TaskStatusQueryException(Throwable cause) {
        super(cause);
    }
}

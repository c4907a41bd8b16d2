/*
 * Unchecked exception with plain, formatted and empty constructors. The empty one leaves the
 * message null.
 */
package eu.jaldato.pelnovo.engine.task.exception;

public class TaskNotSynchronizedException extends RuntimeException{
    public TaskNotSynchronizedException(String message) {
        super(message);
    }

    public TaskNotSynchronizedException(String format, Object... args) {
        super(String.format(format, args));
    }

    public TaskNotSynchronizedException() {
    }
}

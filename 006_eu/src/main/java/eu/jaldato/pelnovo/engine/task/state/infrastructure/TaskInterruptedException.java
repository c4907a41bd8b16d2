/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.task.state.infrastructure;

public class TaskInterruptedException extends RuntimeException {

    public TaskInterruptedException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception with only a message, for task state client failures.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.infrastructure.taskstate.client.exceptions;

public class TaskStateClientException extends RuntimeException {

    public TaskStateClientException(String message) {
        super(message);
    }
}

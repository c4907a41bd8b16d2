/*
 * Unchecked exception that keeps its message in its own field rather than the superclass, so
 * getMessage alone decides the text.
 */
package eu.jaldato.pelnovo.core.exception;

import org.apache.commons.lang3.StringUtils;

public class TaskStateChangeException extends RuntimeException {

    private final String message;

    public TaskStateChangeException(String message) {
        this.message = message;
    }

    public TaskStateChangeException() {
        this.message = null;
    }

    @Override
    public String getMessage() {
        // A null message and an empty message both fall back to the default text.
        if (StringUtils.isEmpty(message)) {
            return "Task has been cancelled or failed";
        }
        return this.message;
    }
}

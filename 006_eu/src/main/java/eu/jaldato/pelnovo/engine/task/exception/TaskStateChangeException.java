/*
 * Unchecked exception for cancelled or failed tasks. It returns a default message when the stored
 * one is null or empty.
 */
package eu.jaldato.pelnovo.engine.task.exception;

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
        // The super message is never set, so this field is the only source of text. Null and ""
        // both give the default.
        return StringUtils.isEmpty(message) ? "Task has been cancelled or failed" : message;
    }
}

/*
 * Unchecked exception built empty, from a message, or from a format.
 */
package eu.jaldato.pelnovo.core.exception;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class TaskNotSynchronizedException extends RuntimeException {

    public TaskNotSynchronizedException(String message) {
        super(message);
    }

    /**
     * Only calls with extra arguments reach here; a lone string resolves to the plain constructor
     * and stays unformatted.
     */
    public TaskNotSynchronizedException(String format, Object... args) {
        super(String.format(format, args));
    }

}

/*
 * Unchecked exception whose message falls back to a fixed text when no text, or empty text, was
 * supplied.
 */
package eu.jaldato.pelnovo.engine.task.exception;

import org.apache.commons.lang3.StringUtils;

public class IncrementalNotPossibleException extends RuntimeException {
    private final String message;

    public IncrementalNotPossibleException(String message) {
        this.message = message;
    }

    public IncrementalNotPossibleException() {
        this.message = null;
    }

    @Override
    public String getMessage() {
        // StringUtils.isEmpty treats null and "" alike, so both the no-argument constructor and an
        // empty message yield the default.
        return StringUtils.isEmpty(message) ? "Incremental is not possible." : message;
    }
}

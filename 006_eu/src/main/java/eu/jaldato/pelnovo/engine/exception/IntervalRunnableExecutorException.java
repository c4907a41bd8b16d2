/*
 * Unchecked exception whose getMessage and toString both return the stored message followed by a
 * period and a space.
 */
package eu.jaldato.pelnovo.engine.exception;

import org.apache.commons.lang3.StringUtils;

public class IntervalRunnableExecutorException extends RuntimeException {
    private final String message;

    public IntervalRunnableExecutorException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * "Timed out" becomes "Timed out. ". A null or empty message gives "Unknown reason".
     */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(message)) {
            sb.append(message).append(". ");
        }
        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }

    /**
     * Returns the same text as getMessage, without the class name.
     */
    @Override
    public String toString() {
        return getMessage();
    }
}

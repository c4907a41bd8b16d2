/*
 * Unchecked exception carrying a message, with an optional cause passed to RuntimeException.
 */
package eu.jaldato.pelnovo.engine.exception;

public class IncrementMergeException extends RuntimeException {
    public IncrementMergeException(String message) {
        super(message);
    }

    public IncrementMergeException(String message, Throwable cause) {
        super(message, cause);
    }
}

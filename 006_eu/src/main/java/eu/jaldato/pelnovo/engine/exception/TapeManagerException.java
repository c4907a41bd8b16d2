/*
 * Unchecked exception carrying a message, with an optional cause passed to RuntimeException.
 */
package eu.jaldato.pelnovo.engine.exception;

public class TapeManagerException extends RuntimeException {
    public TapeManagerException(String message) {
        super(message);
    }

    public TapeManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Unchecked exception with a message and an optional cause, both passed to RuntimeException, so
 * getMessage and getCause report them as usual.
 */
package eu.jaldato.pelnovo.engine.exception;

public class WaitInterruptedException extends RuntimeException {
    private final Throwable cause;
    private final String message;

    public WaitInterruptedException(String message) {
        super(message);
        this.cause = null;
        this.message = message;
    }

    public WaitInterruptedException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }
}

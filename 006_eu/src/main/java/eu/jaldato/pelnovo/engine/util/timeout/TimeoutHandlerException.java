/*
 * Unchecked exception that TimeoutHandler throws when a task exceeds its limit.
 */
package eu.jaldato.pelnovo.engine.util.timeout;

public class TimeoutHandlerException extends RuntimeException {

    public TimeoutHandlerException(String message) {
        super(message);
    }

    public TimeoutHandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}

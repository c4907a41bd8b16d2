package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.exception;

/**
 * Thrown when a wait ends without its condition holding: the time ran out or the waiting thread was interrupted.
 * Unchecked, so callers need not declare it.
 */
public class WaitForResourceException extends RuntimeException {

    public WaitForResourceException(String message) {
        super(message);
    }

    public WaitForResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}

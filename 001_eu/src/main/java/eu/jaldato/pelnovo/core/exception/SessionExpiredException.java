package eu.jaldato.pelnovo.core.exception;

/**
 * Thrown by the interactive shell when the user session is no longer valid, so the shell asks for
 * a login again.
 */
public class SessionExpiredException extends Exception {

    public SessionExpiredException() {
        super();
    }

    public SessionExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}

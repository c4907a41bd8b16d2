/*
 * Unchecked exception holding a message, a wrapped exception, or both. getMessage is not
 * overridden, so the reported text is what the superclass received. Only the wrapped exception has
 * a getter.
 */
package eu.jaldato.pelnovo.engine.exception;

public class InstantRestoreException extends RuntimeException {
    private final Exception exception;
    private final String message;

    /**
     * The exception's message becomes this one's, so ex must not be null.
     */
    public InstantRestoreException(Exception ex) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        this.message = null;
    }

    public InstantRestoreException(String message) {
        super(message);
        this.exception = null;
        this.message = message;
    }

    public InstantRestoreException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }

    public Exception getException() {
        return exception;
    }
}

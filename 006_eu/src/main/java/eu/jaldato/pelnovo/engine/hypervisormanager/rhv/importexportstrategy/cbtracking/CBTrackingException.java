/*
 * Unchecked exception for this tracking code, built from a cause, a message, or both.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking;

public class CBTrackingException extends RuntimeException {
    private final Throwable exception;
    private final String message;

    public CBTrackingException(Throwable ex) {
        // The cause must not be null here, since its message is read to become this exception's
        // message.
        super(ex.getMessage(), ex);
        this.exception = ex;
        this.message = null;
    }

    public CBTrackingException(String message) {
        super(message);
        this.exception = null;
        this.message = message;
    }

    public CBTrackingException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }
}

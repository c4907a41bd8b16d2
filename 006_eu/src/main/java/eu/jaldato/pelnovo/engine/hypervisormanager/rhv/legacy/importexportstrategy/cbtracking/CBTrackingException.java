package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking;

/**
 * Custom Runtime Exception CBTracking provides function to prepare exceptions thrown by CBTracking classes.
 */
public class CBTrackingException extends RuntimeException {
    /**
     * Each field holds the cause or message passed in, and stays null when not given.
     */
    private final Throwable exception;
    private final String message;

    /**
     * creates CBTrackingException object
     * @param ex captured exception
     */
    public CBTrackingException(Throwable ex) {
        // The message is taken from the cause, so a null ex throws NullPointerException here.
        super(ex.getMessage(), ex);
        exception = ex;
        message = null;
    }

    /**
     * creates CBTrackingException object
     * @param message Error message
     */
    public CBTrackingException(String message) {
        // No cause is recorded.
        super(message);
        exception = null;
        this.message = message;
    }

    /**
     * creates CBTrackingException object
     * @param exception original exception thrown by another class
     * @param message Error message
     */
    public CBTrackingException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }
}

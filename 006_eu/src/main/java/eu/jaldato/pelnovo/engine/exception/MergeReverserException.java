/*
 * Checked exception, unlike most here, so callers must catch it or declare it. It is built from a
 * cause, a message, or both.
 */
package eu.jaldato.pelnovo.engine.exception;

public class MergeReverserException extends Exception {
    private final Exception exception;
    private final String message;

    /**
     * The cause's message is read first, so ex must not be null.
     */
    public MergeReverserException(Exception ex) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        this.message = null;
    }

    public MergeReverserException(String message) {
        super(message);
        this.exception = null;
        this.message = message;
    }

    public MergeReverserException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }
}

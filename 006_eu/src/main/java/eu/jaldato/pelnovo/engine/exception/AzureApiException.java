/*
 * Unchecked exception built from a message, a cause, both, or a String.format pattern with its
 * arguments.
 */
package eu.jaldato.pelnovo.engine.exception;

public class AzureApiException extends RuntimeException {
    public AzureApiException(String s) {
        super(s);
    }

    public AzureApiException(Exception e) {
        super(e);
    }

    public AzureApiException(String message, Throwable e) {
        super(message, e);
    }

    /**
     * A call with only one string binds to the single-String constructor, so that text is never
     * passed through String.format.
     */
    public AzureApiException(String format, Object... args) {
        super(String.format(format, args));
    }
}

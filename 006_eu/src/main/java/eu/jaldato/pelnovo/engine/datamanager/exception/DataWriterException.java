/*
 * Unchecked writer exception that keeps the wrapped exception and its own message apart, then
 * joins them when the message is read.
 */
package eu.jaldato.pelnovo.engine.datamanager.exception;

import org.apache.commons.lang3.StringUtils;

public class DataWriterException extends RuntimeException {
    private final Exception exception;
    private final String message;

    /**
     * ex must not be null, since its message is passed to the superclass.
     */
    public DataWriterException(Exception ex) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        this.message = null;
    }

    public DataWriterException(String message) {
        super(message);
        this.exception = null;
        this.message = message;
    }

    public DataWriterException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * For message "Write failed" and cause message "disk full" this gives "Write failed. disk
     * full". With no cause it gives "Write failed. ". A cause with an empty message adds its
     * toString instead.
     */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(message)) {
            sb.append(message).append(". ");
            if (exception != null) {
                if (StringUtils.isNotEmpty(exception.getMessage())) {
                    sb.append(exception.getMessage());
                } else {
                    sb.append(exception.toString());
                }
            }
        } else if (exception != null) {
            if (StringUtils.isNotEmpty(exception.getMessage())) {
                sb.append(exception.getMessage());
            } else {
                sb.append(exception.toString());
            }
        }
        // The fallback is used only when there is neither a message nor a cause.
        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }
}

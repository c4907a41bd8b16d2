/*
 * Unchecked exception for failed calls to external services. It may hold a wrapped exception, its
 * own message and a numeric code, with Lombok getters for the fields.
 */
package eu.jaldato.pelnovo.core.exception;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
public class ExternalAPIException extends RuntimeException {
    private final Exception exception;
    private final String message;
    /**
     * Set only by the (message, code) constructor; null otherwise, which is why it is an Integer.
     */
    private final Integer code;

    private static final long serialVersionUID = 3517161608233254780L;

    public ExternalAPIException(Exception ex) {
        // ex must not be null, since ex.getMessage() runs first; the own message stays null, so
        // getMessage shows only the cause's text.
        super(ex.getMessage(), ex);
        exception = ex;
        message = null;
        code = null;
    }

    public ExternalAPIException(String message) {
        super(message);
        exception = null;
        this.message = message;
        code = null;
    }

    public ExternalAPIException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
        code = null;
    }

    public ExternalAPIException(String message, int code) {
        super(message);
        this.message = message;
        this.exception = null;
        this.code = code;
    }

    public Exception getException() {
        return exception;
    }

    //combines the own message and the wrapped exception's message; "Unknown reason" if both are missing
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        // e.g. message "Upload failed" and a cause saying "timeout" give "Upload failed. timeout".
        if (StringUtils.isNotEmpty(message)) {
            sb.append(message).append(". ");
        }

        if(exception != null) {
            if (StringUtils.isNotEmpty(exception.getMessage())) {
                sb.append(exception.getMessage());
            } else {
                sb.append(exception.toString());
            }
        }

        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }

    @Override
    public String toString() {
        return getMessage();
    }
}

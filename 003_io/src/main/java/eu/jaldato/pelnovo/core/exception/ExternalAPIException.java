/*
 * Wraps failures from an outside API in an unchecked exception that keeps the original exception,
 * a caller message and an optional numeric code. getMessage builds its text from whichever of the
 * first two are set, and toString returns the same text.
 */
package eu.jaldato.pelnovo.core.exception;

import lombok.Getter;

import org.apache.commons.lang.StringUtils;

@Getter
public class ExternalAPIException extends RuntimeException {
    private final Exception exception;
    private final String message;
    private final Integer code;

    private static final long serialVersionUID = 3517161608233254780L;

    public ExternalAPIException(Exception ex) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        // With no own message, getMessage shows only the cause's text.
        this.message = null;
        this.code = null;
    }

    public ExternalAPIException(String message) {
        super(message);
        this.exception = null;
        this.message = message;
        this.code = null;
    }

    public ExternalAPIException(Exception exception, String message) {
        super(message, exception);
        this.exception = exception;
        this.message = message;
        this.code = null;
    }

    public ExternalAPIException(String message, int code) {
        super(message);
        this.message = message;
        this.exception = null;
        // Only this constructor sets a code; the others leave it null.
        this.code = code;
    }

    @Override
    public String getMessage() {
        // With message "Login failed" and a cause whose message is "timeout", the result is "Login
        // failed. timeout"; a cause with an empty message contributes its toString instead.
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(message)) sb.append(message).append(". ");
        if (exception != null) {
            if (StringUtils.isNotEmpty(exception.getMessage())) sb.append(exception.getMessage());
            else sb.append(exception.toString());
        }
        // Empty text, as when neither message nor cause is set, becomes a fixed fallback.
        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }

    @Override
    public String toString() {
        return getMessage();
    }
}

/*
 * Unchecked exception for failed external calls, holding an optional wrapped exception, an
 * optional message and an optional numeric code. getMessage joins the message and the wrapped
 * exception's text with a period separator, and toString returns the same text. A constructor that
 * gets only an exception sets no message field, so the text reported is the exception's own.
 */
package eu.jaldato.pelnovo.engine.exception;

import org.apache.commons.lang3.StringUtils;

public class ExternalAPIException extends RuntimeException {
    private final Exception exception;
    private final String message;
    /**
     * Null unless a constructor that takes a code is used. The int form is boxed here.
     */
    private final Integer code;

    private static final long serialVersionUID = 3517161608233254780L;

    /**
     * ex must not be null, because its getMessage is called before the fields are set.
     */
    public ExternalAPIException(Exception ex) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        this.message = null;
        this.code = null;
    }

    public ExternalAPIException(Exception ex, String responseBody, Integer code) {
        super(ex.getMessage(), ex);
        this.exception = ex;
        // Only this constructor adds the response body. getMessage then appends the exception
        // message: ex "Timeout" with body "{}" gives "Response body: {}. Timeout".
        this.message = "Response body: " + responseBody;
        this.code = code;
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

    /**
     * The code is stored but has no effect on getMessage.
     */
    public ExternalAPIException(String message, int code) {
        super(message);
        this.message = message;
        this.exception = null;
        this.code = code;
    }

    /**
     * With the message "Failed" and a wrapped "Timeout" this gives "Failed. Timeout". With
     * "Failed." it gives the same text, since only a space is added. A message alone ends in ". ",
     * an exception with an empty message shows its toString, and nothing at all gives "Unknown
     * reason".
     */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotEmpty(message)) {
            sb.append(message);
            if (message.endsWith(".")) {
                sb.append(" ");
            } else {
                sb.append(". ");
            }
        }
        if (exception != null) {
            if (StringUtils.isNotEmpty(exception.getMessage())) {
                sb.append(exception.getMessage());
            } else {
                sb.append(exception);
            }
        }
        return sb.toString().isEmpty() ? "Unknown reason" : sb.toString();
    }

    /**
     * Returns only the built message, so logged text omits the class name.
     */
    @Override
    public String toString() {
        return getMessage();
    }

    public Exception getException() {
        return exception;
    }

    public Integer getCode() {
        return code;
    }


}

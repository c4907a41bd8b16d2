/*
 * Base unchecked exception that ties a failure to an ErrorCodeWithMessage and reports its message
 * as the code, a colon and one detail. Each constructor sets at most one of message, exception and
 * throwable and leaves the others null. getMessage takes its detail from the first of these that
 * applies and otherwise falls back to the code's default message. Subclasses pass their own
 * error-code types to these constructors.
 */
package eu.jaldato.pelnovo.engine.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

import org.apache.commons.lang3.StringUtils;

public class ErrorCodeException extends RuntimeException {
    protected final ErrorCodeWithMessage errorCode;
    protected final Exception exception;
    protected final Throwable throwable;
    protected final String message;

    public ErrorCodeException(ErrorCodeWithMessage errorCode) {
        super(errorCode.getDefaultMessage());
        this.errorCode = errorCode;
        this.exception = null;
        this.message = null;
        this.throwable = null;
    }

    public ErrorCodeException(ErrorCodeWithMessage errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.exception = null;
        this.message = message;
        this.throwable = null;
    }

    /**
     * getMessage uses this exception's message, or its toString when that message is null or
     * empty.
     */
    public ErrorCodeException(ErrorCodeWithMessage errorCode, Exception exception) {
        super(exception);
        this.errorCode = errorCode;
        this.exception = exception;
        this.throwable = null;
        this.message = null;
    }

    /**
     * Overload resolution sends an Exception argument to the constructor above, so this one gets
     * other throwables, such as Errors. These show only through getCause and getThrowable, while
     * getMessage prints the default message.
     */
    public ErrorCodeException(ErrorCodeWithMessage errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
        this.throwable = throwable;
        this.exception = null;
        this.message = null;
    }

    /**
     * The detail comes from a non-blank message, then the wrapped Exception, then the default
     * message. With a code that prints as X and the message "disk full", this returns "X: disk
     * full". A blank message such as "  " is skipped.
     */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(errorCode.getErrorCode()).append(": ");
        if (StringUtils.isNotBlank(message)) {
            sb.append(message);
        } else if (exception != null) {
            if (StringUtils.isNotEmpty(exception.getMessage())) {
                sb.append(exception.getMessage());
            } else {
                sb.append(exception);
            }
        } else {
            sb.append(errorCode.getDefaultMessage());
        }
        return sb.toString();
    }

    public ErrorCodeWithMessage getErrorCode() {
        return errorCode;
    }

    public Exception getException() {
        return exception;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}

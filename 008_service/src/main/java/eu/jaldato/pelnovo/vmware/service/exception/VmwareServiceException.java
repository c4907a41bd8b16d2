/*
 * Unchecked exception carrying an optional cause, an optional message and a set of integer error
 * codes. getMessage returns the first non-empty text among its own message and the cause's
 * message, and otherwise a fixed fallback text. toString returns that same text.
 */
package eu.jaldato.pelnovo.vmware.service.exception;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class VmwareServiceException extends RuntimeException {

    private final Exception exception;
    private final String message;
    private final Set<Integer> errorCodes;

    /**
     * Sets the message to empty so getMessage falls through to the cause; e.g. a cause with
     * message "timeout" yields "timeout".
     */
    public VmwareServiceException(Exception ex) {
        super(ex);
        exception = ex;
        message = "";
        errorCodes = Collections.emptySet();
    }

    public VmwareServiceException(final String message) {
        exception = null;
        this.message = message;
        this.errorCodes = Collections.emptySet();
    }

    public VmwareServiceException(final String message, final Set<Integer> errorCodes) {
        exception = null;
        this.message = message;
        this.errorCodes = errorCodes;
    }

    @Override
    public String getMessage() {
        if (StringUtils.isNotEmpty(message)) {
            return message;
        } else if (exception != null && StringUtils.isNotEmpty(exception.getMessage())) {
            return exception.getMessage();
        } else {
            return "Unknown reason";
        }
    }

    /**
     * Returns only the message, without the class name the default toString would prepend.
     */
    @Override
    public String toString() {
        return getMessage();
    }

    public VmwareServiceException(Exception exception, String message, Set<Integer> errorCodes) {
        this.exception = exception;
        this.message = message;
        this.errorCodes = errorCodes;
    }

    public Exception getException() {
        return exception;
    }

    public Set<Integer> getErrorCodes() {
        return errorCodes;
    }
}

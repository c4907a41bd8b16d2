/*
 * A runtime exception that keeps an optional wrapped exception and an optional message. getMessage
 * uses the explicit message, then the wrapped exception's message, then "Unknown reason".
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import org.apache.commons.lang3.StringUtils;

public class VmwareServiceException extends RuntimeException {

    private final Exception exception;

    private final String message;

    public VmwareServiceException(Exception ex) {
        // The cause is chained here. The empty message makes getMessage fall back to the wrapped
        // exception's message.
        super(ex);
        this.exception = ex;
        this.message = "";
    }

    public VmwareServiceException(String message) {
        this.exception = null;
        this.message = message;
    }

    /**
     * The exception is stored but not passed to super, so getCause stays null and only
     * getException returns it.
     */
    public VmwareServiceException(Exception exception, String message) {
        this.exception = exception;
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Example: new VmwareServiceException(new IOException("reset")) returns "reset". If both
        // messages are empty, "Unknown reason" is returned.
        if (StringUtils.isNotEmpty(message)) {
            return message;
        }

        if (exception != null && StringUtils.isNotEmpty(exception.getMessage())) {
            return exception.getMessage();
        }

        return "Unknown reason";
    }

    @Override
    public String toString() {
        // Returns just the message, without the class name that Throwable's default toString adds.
        return getMessage();
    }

    public Exception getException() {
        return exception;
    }
}

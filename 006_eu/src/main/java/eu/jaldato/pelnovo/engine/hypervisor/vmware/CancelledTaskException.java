/*
 * Unchecked exception for a cancelled task, built either from an underlying exception or from a
 * plain reason message.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import org.apache.commons.lang3.StringUtils;

public class CancelledTaskException extends RuntimeException {
    private final Exception exception;
    private final String message;

    public CancelledTaskException(Exception ex){
        super(ex);
        exception = ex;
        // Empty rather than null, so getMessage falls through to the cause's message.
        message = "";
    }

    public CancelledTaskException(String message){
        exception = null;
        this.message = message;
    }

    @Override
    public String getMessage(){
        // Prefers the explicit message, then the cause's message, then a fixed fallback; a cause
        // with an empty message yields "Unknown reason".
        if(StringUtils.isNotEmpty(message)){
            return message;
        }

        if(exception != null && StringUtils.isNotEmpty(exception.getMessage())){
            return exception.getMessage();
        }

        return "Unknown reason";
    }

    @Override
    public String toString(){
        return getMessage();
    }

    public Exception getException() {
        return exception;
    }
}

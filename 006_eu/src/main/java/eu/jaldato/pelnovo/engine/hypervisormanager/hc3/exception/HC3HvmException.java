/*
 * Unchecked exception for HC3 hypervisor manager failures, such as a failed Thrift connection or
 * login, carrying a message, a cause or both.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception;

public class HC3HvmException extends RuntimeException {
    public HC3HvmException(String message) {
        super(message);
    }

    public HC3HvmException(String message, Throwable cause) {
        super(message, cause);
    }

    public HC3HvmException(Throwable cause) {
        super(cause);
    }
}

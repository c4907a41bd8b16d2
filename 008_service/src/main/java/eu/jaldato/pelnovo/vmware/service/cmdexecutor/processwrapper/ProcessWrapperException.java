/*
 * Unchecked exception for process-handling failures, so callers need not declare it. It can carry
 * a message, a cause, or both.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper;

public class ProcessWrapperException extends RuntimeException {

    public ProcessWrapperException(String message) {
        super(message);
    }

    public ProcessWrapperException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessWrapperException(Throwable cause) {
        super(cause);
    }

}

/*
 * Unchecked, so it can escape methods whose signatures declare only IOException; it is built from
 * either a message or a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session.exception;

public class SessionHandlingException extends RuntimeException {
    public SessionHandlingException(String message) {
        super(message);
    }

    public SessionHandlingException(Throwable cause) {
        super(cause);
    }
}

/*
 * Unchecked exception for OpenShift plugin failures, built from a cause, a message, or both, so
 * callers need no throws clauses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.exception;

public class OpenShiftPluginException extends RuntimeException {

    public OpenShiftPluginException(Throwable ex) {
        super(ex);
    }

    public OpenShiftPluginException(String message, Throwable cause) {
        super(message, cause);
    }

    public OpenShiftPluginException(String message) {
        super(message);
    }
}

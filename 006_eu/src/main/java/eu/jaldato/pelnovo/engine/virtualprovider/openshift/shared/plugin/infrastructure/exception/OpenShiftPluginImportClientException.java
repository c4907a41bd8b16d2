/*
 * Unchecked exception for import client failures, built either from a plain message or by wrapping
 * an underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception;

public class OpenShiftPluginImportClientException extends RuntimeException {

    public OpenShiftPluginImportClientException(String message) {
        super(message);
    }

    public OpenShiftPluginImportClientException(Throwable cause) {
        super(cause);
    }
}

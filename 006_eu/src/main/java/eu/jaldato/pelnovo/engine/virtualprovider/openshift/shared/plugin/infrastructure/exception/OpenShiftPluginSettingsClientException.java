/*
 * Unchecked exception that only wraps a cause; there is no message-only constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception;

public class OpenShiftPluginSettingsClientException extends RuntimeException {

    public OpenShiftPluginSettingsClientException(Throwable cause) {
        super(cause);
    }
}

/*
 * Unchecked exception that only wraps a cause; there is no message-only constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception;

public class OpenShiftPluginStagingClientException extends RuntimeException {

    public OpenShiftPluginStagingClientException(Throwable cause) {
        super(cause);
    }
}

/*
 * Unchecked exception carrying a message, raised for daemon set API client failures.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception;

public class DaemonSetApiClientException extends RuntimeException {

    public DaemonSetApiClientException(final String message) {
        super(message);
    }
}

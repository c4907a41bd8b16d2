/*
 * Unchecked exception carrying a message, raised for labels API client failures.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception;

public class LabelsApiClientException extends RuntimeException {

    public LabelsApiClientException(final String message) {
        super(message);
    }
}

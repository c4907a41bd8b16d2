/*
 * Unchecked exception carrying a message, raised for backup API client failures.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception;

public class BackupApiClientException extends RuntimeException {

    public BackupApiClientException(final String message) {
        super(message);
    }
}

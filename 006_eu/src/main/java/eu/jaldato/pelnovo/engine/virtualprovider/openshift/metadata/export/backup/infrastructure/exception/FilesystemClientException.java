/*
 * Unchecked exception for filesystem client failures, built either from a message or by wrapping
 * an underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {

    public FilesystemClientException(final String message) {
        super(message);
    }

    public FilesystemClientException(final Throwable cause) {
        super(cause);
    }
}

/*
 * Unchecked exception that wraps a lower-level failure, passed in as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {
    public FilesystemClientException(Throwable cause) {
        super(cause);
    }
}

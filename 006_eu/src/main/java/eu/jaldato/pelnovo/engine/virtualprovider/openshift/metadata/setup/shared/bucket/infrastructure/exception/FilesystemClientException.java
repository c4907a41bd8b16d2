/*
 * Unchecked wrapper that keeps the original filesystem or command failure as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {
    public FilesystemClientException(Throwable cause) {
        super(cause);
    }
}

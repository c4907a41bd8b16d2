/*
 * Unchecked wrapper for I/O errors raised while removing filesystem paths.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {
    public FilesystemClientException(Throwable cause) {
        super(cause);
    }
}

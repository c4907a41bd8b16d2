/*
 * Unchecked wrapper that carries a filesystem failure onward with its original cause kept.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {
    public FilesystemClientException(Throwable cause) {
        super(cause);
    }
}

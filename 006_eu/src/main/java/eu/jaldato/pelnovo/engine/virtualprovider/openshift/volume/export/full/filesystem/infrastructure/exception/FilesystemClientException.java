/*
 * Unchecked exception that wraps a lower-level cause and has no message of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.exception;

public class FilesystemClientException extends RuntimeException {
    public FilesystemClientException(Throwable cause) {
        super(cause);
    }
}

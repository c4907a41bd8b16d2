/*
 * Unchecked exception that carries either a plain message or a wrapped cause, so callers need not
 * declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.core.exception;

public class RestoreFilesystemVolumesException extends RuntimeException {

    public RestoreFilesystemVolumesException(String message) {
        super(message);
    }

    public RestoreFilesystemVolumesException(Throwable cause) {
        super(cause);
    }

}

/*
 * Unchecked exception for block-volume restore failures, built either from a message or from a
 * wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core.exception;

public class RestoreBlockVolumesException extends RuntimeException {
    public RestoreBlockVolumesException(String message) {
        super(message);
    }

    public RestoreBlockVolumesException(Throwable cause) {
        super(cause);
    }
}

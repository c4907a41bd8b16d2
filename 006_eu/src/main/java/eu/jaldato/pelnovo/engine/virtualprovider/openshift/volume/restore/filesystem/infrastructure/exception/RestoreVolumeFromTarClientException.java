/*
 * Unchecked wrapper for failures of the in-pod restore that keeps the original cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.infrastructure.exception;

public class RestoreVolumeFromTarClientException extends RuntimeException {

    public RestoreVolumeFromTarClientException(Throwable cause) {
        super(cause);
    }

}

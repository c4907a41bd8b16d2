/*
 * Checked exception whose three constructors accept a message, a cause, or both, and pass them
 * unchanged to Exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.exception;

public class VolumeGroupClientException extends Exception {

    public VolumeGroupClientException(String message) {
        super(message);
    }

    public VolumeGroupClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public VolumeGroupClientException(Throwable cause) {
        super(cause);
    }
}

/*
 * Unchecked exception for snapshot client failures. The private constructor prefixes every message
 * with a fixed text, so a message "timeout" reads "Error retrieving information about the snapshot
 * client: timeout".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.exception;

public class OpenStackCreateSnapshotClientException extends RuntimeException {
    private OpenStackCreateSnapshotClientException(String message, Throwable cause) {
        super(String.format("Error retrieving information about the snapshot client: %s", message), cause);
    }

    public static OpenStackCreateSnapshotClientException of(String message, Throwable cause) {
        return new OpenStackCreateSnapshotClientException(message, cause);
    }

    /**
     * Builds the exception with a null cause, for failures that have no underlying exception to
     * wrap.
     */
    public static OpenStackCreateSnapshotClientException of(String message) {
        return new OpenStackCreateSnapshotClientException(message, null);
    }
}

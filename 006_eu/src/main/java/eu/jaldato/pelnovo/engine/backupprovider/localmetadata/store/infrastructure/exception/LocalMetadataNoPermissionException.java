/*
 * Unchecked exception created through of with a message only.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception;

public class LocalMetadataNoPermissionException extends RuntimeException {

    private LocalMetadataNoPermissionException(String message) {
        super(message);
    }

    public static LocalMetadataNoPermissionException of(String message) {
        return new LocalMetadataNoPermissionException(message);
    }

    /**
     * Leaves the message null; it can be called only from inside this class.
     */
    private LocalMetadataNoPermissionException() {
    }
}

package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.core.exception;

/**
 * Thrown when deleting a volume group fails, is interrupted or times out; unchecked, so callers need not declare it.
 */
public class StorageDeleteException extends RuntimeException {
    public StorageDeleteException(String message) {
        super(message);
    }

    public StorageDeleteException(String message, Throwable cause) {
        super(message, cause);
    }
}

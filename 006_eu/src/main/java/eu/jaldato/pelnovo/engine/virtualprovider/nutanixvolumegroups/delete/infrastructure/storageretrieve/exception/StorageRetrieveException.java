/*
 * Unchecked exception for failed storage state lookups, made from a message or by wrapping a
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.exception;

public class StorageRetrieveException extends RuntimeException {
    public StorageRetrieveException(String message) {
        super(message);
    }

    public StorageRetrieveException(Throwable cause) {
        super(cause);
    }

}

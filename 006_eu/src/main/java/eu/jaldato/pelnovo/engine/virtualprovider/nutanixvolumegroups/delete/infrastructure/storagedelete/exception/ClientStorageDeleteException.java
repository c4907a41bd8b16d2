/*
 * Unchecked exception for failed storage deletes through the client, made from a message or by
 * wrapping a cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.exception;

public class ClientStorageDeleteException extends RuntimeException {
    public ClientStorageDeleteException(String message) {
        super(message);
    }

    public ClientStorageDeleteException(Throwable cause) {
        super(cause);
    }

}

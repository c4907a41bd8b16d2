package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.exception;

/**
 * Unchecked wrapper of an I/O failure of the file server's REST API while listing its shares.
 */
public class StorageClientException extends RuntimeException {
    public StorageClientException(Throwable cause) {
        super(cause);
    }
}

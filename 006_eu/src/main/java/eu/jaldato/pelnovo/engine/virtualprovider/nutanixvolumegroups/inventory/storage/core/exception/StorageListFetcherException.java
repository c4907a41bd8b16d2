/*
 * Unchecked failure raised when the volume group inventory cannot be listed in full; it carries
 * only a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core.exception;

public class StorageListFetcherException extends RuntimeException {
    public StorageListFetcherException(String message) {
        super(message);
    }
}

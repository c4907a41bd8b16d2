/*
 * Checked failure for storage pool listing; the fetcher catches it and rethrows its own unchecked
 * exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.exception;

public class SbrStoragePoolListException extends Exception {
    public SbrStoragePoolListException(String message) {
        super(message);
    }
}

/*
 * Supplies storage pool listings. A failure is signalled by the checked
 * SbrStoragePoolListException, which the fetcher turns into its unchecked exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.exception.SbrStoragePoolListException;

public interface StoragePoolClient {
    StoragePoolList listStoragePools() throws SbrStoragePoolListException;
}

/*
 * Builds the pool list from the registry's storage pool repository, mapping each pool's uuid to
 * the external id, its guid to the internal id, and its provider's guid to the owner id; it
 * declares no checked exception.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class StoragePoolRestClient implements StoragePoolClient {
    @Override
    public StoragePoolList listStoragePools() {
        return new StoragePoolList(Registry.repo().storagePool().list()
            .stream()
            .map(pool -> new StoragePool(
                pool.getUuid(),
                pool.getGuid(),
                pool.getName(),
                pool.getStorageProvider().getGuid()
            ))
            .toList());
    }
}

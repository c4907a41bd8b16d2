/*
 * Answers both inventory lookups by passing the storage-provider internal id unchanged to the
 * shared Registry repositories; it keeps no state of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class NutanixVGInventoryDbRepository implements NutanixVGInventoryRepository {

    @Override
    public List<Storage> listStorages(String spInternalId) {
        return Registry.repo().storage().list(spInternalId);
    }

    @Override
    public List<StoragePool> listStoragePools(String spInternalId) {
        // Pools are fetched through the provider-specific lookup, while storages use the storage
        // repository's plain list call with the same id.
        return Registry.repo().storagePool().listByStorageProvider(spInternalId);
    }
}

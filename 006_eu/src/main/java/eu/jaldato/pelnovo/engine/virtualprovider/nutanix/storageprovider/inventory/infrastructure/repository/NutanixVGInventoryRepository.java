/*
 * Declares the inventory reads for one storage provider, keyed by its internal id: the storages it
 * holds and its storage pools.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.repository;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.util.List;

public interface NutanixVGInventoryRepository {
    List<Storage> listStorages(String spInternalId);

    List<StoragePool> listStoragePools(String spInternalId);
}

/*
 * Lists storage pools through a client, converts each infrastructure pool into the use-case pool
 * type, and keeps only the pools the configured strategy allows. The client and properties are
 * fixed at construction. The second factory builds the default command-line client from the same
 * properties, so one configuration drives both the command and the filtering. The filter reads the
 * strategy and the managed set from properties again for every pool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.exception.CephInventorySyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure.CephListStoragePoolsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure.CephStoragePool;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure.DefaultCephListStoragePoolsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase.CephListStoragePoolsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase.CephStoragePoolList;

import java.util.List;
import java.util.stream.Collectors;

public class CephStoragePoolListFetcher implements CephListStoragePoolsUseCase {
    private final CephListStoragePoolsClient listStoragePoolsClient;
    private final CephProperties properties;

    @Override
    public CephStoragePoolList listStoragePools() {
        List<CephStoragePool> storagePools = listStoragePoolsClient.listStoragePools();

        // A null list from the client counts as an inventory failure, not an empty result; an
        // empty list passes through and yields an empty CephStoragePoolList.
        if (storagePools == null) {
            throw new CephInventorySyncException("Storage pool list is null");
        }

        // Mapping runs before filtering, so every pool the client returns is converted, including
        // the ones the filter then drops.
        return CephStoragePoolList.of(storagePools
                .stream()
                .map(storagePool -> eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase.CephStoragePool.of(storagePool.getExternalId(), storagePool.getName()))
                .filter(this::filterStoragePool)
                .collect(Collectors.toList()));
    }

    /**
     * Example with managed pools {"rbd"} and pools rbd and data: INCLUDE keeps only rbd, and
     * EXCLUDE keeps only data. Matching is exact on the name, through the set's contains.
     */
    private boolean filterStoragePool(eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase.CephStoragePool storagePool) {
        switch (properties.getStoragePoolManagementStrategy()) {
            case INCLUDE:
                return properties.getManagedStoragePools().contains(storagePool.getName());
            case EXCLUDE:
                return !properties.getManagedStoragePools().contains(storagePool.getName());
            default:
                throw new CephInventorySyncException("Storage pool management strategy not recognised");
        }
    }

    public static CephStoragePoolListFetcher of(CephListStoragePoolsClient listStoragePoolsClient,
                                                CephProperties properties) {
        return new CephStoragePoolListFetcher(listStoragePoolsClient, properties);
    }

    public static CephStoragePoolListFetcher of(CephProperties properties) {
        return new CephStoragePoolListFetcher(DefaultCephListStoragePoolsClient.of(properties), properties);
    }

    private CephStoragePoolListFetcher(CephListStoragePoolsClient listStoragePoolsClient,
                                       CephProperties properties) {
        this.listStoragePoolsClient = listStoragePoolsClient;
        this.properties = properties;
    }
}

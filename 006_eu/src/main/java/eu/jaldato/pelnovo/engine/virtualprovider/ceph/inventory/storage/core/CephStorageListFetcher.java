/*
 * Lists the Ceph storages in the storage pools of the configured storage provider. It first asks
 * the server client for the provider's pools. It then keeps or drops each pool according to the
 * management strategy and the pool name list in the properties. For each remaining pool it asks
 * the Ceph storage client for that pool's storages and converts them into use-case CephStorage
 * values tagged with the pool's GUID and name. Results are concatenated in pool order and wrapped
 * in a CephStorageList. A null answer from either client stops the whole listing with
 * CephListStoragesException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.exception.CephListStoragesException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.CephListStoragesForPoolCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.CephStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.DefaultCephStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephListStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephStorageList;

import java.util.List;

public class CephStorageListFetcher implements CephListStoragesUseCase {

    private final ServerClient serverClient;
    private final CephStorageClient storageClient;
    private final CephProperties properties;

    @Override
    public CephStorageList listStorages() {
        // Pools are filtered before any storage query, so the storage client is never called for a
        // dropped pool. toList returns an unmodifiable list.
        List<CephStorage> storages = listStoragePools().stream()
                .filter(this::filterStoragePool)
                .flatMap(storagePool -> listStorages(storagePool).stream())
                .toList();
        return CephStorageList.of(storages);
    }

    // <editor-fold desc="Workers">
    private List<StoragePool> listStoragePools() {
        List<StoragePool> storagePools = this.serverClient.listByStorageProvider(
                this.properties.getStorageProviderId()
        );
        // A null pool list throws, while an empty list yields an empty CephStorageList.
        if (storagePools == null)
            throw new CephListStoragesException("Storage pool list is null");
        return storagePools;
    }

    private List<CephStorage> listStorages(StoragePool storagePool) {
        // The command carries both pool and provider identity, and the provider ID and name are
        // read from the properties on each call.
        CephListStoragesForPoolCommand command = CephListStoragesForPoolCommand.of(
                storagePool.getGuid(),
                storagePool.getName(),
                this.properties.getStorageProviderId(),
                this.properties.getStorageProviderName()
        );
        // The name is fully qualified because this infrastructure CephStorage shares its simple
        // name with the use-case CephStorage imported above.
        List<eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.CephStorage> storages =
                this.storageClient.listStoragesForPool(command);
        if (storages == null)
            throw new CephListStoragesException("Storage list is null");
        // Each storage keeps its own name, external ID and size. The pool GUID and name come from
        // the pool that was queried, not from the storage.
        return storages.stream()
                .map(storage -> CephStorage.of(
                        storage.getName(),
                        storage.getExternalId(),
                        storagePool.getGuid(),
                        storagePool.getName(),
                        storage.getSize()
                ))
                .toList();
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    private boolean filterStoragePool(StoragePool storagePool) {
        // Example: with managed pools {a} and pools a and b, INCLUDE keeps only a and EXCLUDE
        // keeps only b. Any other strategy throws CephListStoragesException, and a null strategy
        // makes the switch throw NullPointerException.
        return switch (properties.getStoragePoolManagementStrategy()) {
            case INCLUDE -> properties.getManagedStoragePools().contains(storagePool.getName());
            case EXCLUDE -> !properties.getManagedStoragePools().contains(storagePool.getName());
            default -> throw new CephListStoragesException("Storage pool management strategy not recognised");
        };
    }
    // </editor-fold>

    // <editor-fold desc="Initialization">
    private CephStorageListFetcher(
            ServerClient serverClient,
            CephStorageClient storageClient,
            CephProperties properties
    ) {
        this.serverClient = serverClient;
        this.storageClient = storageClient;
        this.properties = properties;
    }

    public static CephStorageListFetcher of(
            ServerClient serverClient,
            CephStorageClient storageClient,
            CephProperties properties
    ) {
        return new CephStorageListFetcher(
                serverClient,
                storageClient,
                properties
        );
    }

    public static CephStorageListFetcher of(CephProperties properties) {
        return new CephStorageListFetcher(
                DefaultServerClient.of(),
                DefaultCephStorageClient.of(properties),
                properties
        );
    }
    // </editor-fold>

}

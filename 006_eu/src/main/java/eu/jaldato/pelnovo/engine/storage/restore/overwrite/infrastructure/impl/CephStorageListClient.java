/*
 * Adapts CephListStoragesUseCase to StorageListClient, mapping each returned storage into a
 * StorageKey with its name, its external id, and its pool's internal id and name. toProd needs
 * CephProperties from environment setup, and forTests takes any use case.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKeyList;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.CephStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephListStoragesUseCase;

import java.util.List;

public class CephStorageListClient implements StorageListClient {
    private CephListStoragesUseCase cephListStoragesUseCase;

    @Override
    public StorageKeyList listStorages() {
        // The whole listing is fetched and converted on each call, with nothing cached between
        // calls. An empty listing gives an empty key list.
        List<StorageKey> storageKeys = cephListStoragesUseCase.listStorages().getStorages()
                .stream()
                .map(StorageKey::of)
                .toList();
        return new StorageKeyList(storageKeys);
    }


    /**
     * The properties must come from a completed setup, as DefaultStorageListClientFactory
     * provides.
     */
    public static CephStorageListClient toProd(CephProperties cephProperties) {
        return new CephStorageListClient(CephStorageListFetcher.of(cephProperties));
    }

    /**
     * Injects a stub use case so tests avoid environment setup.
     */
    public static CephStorageListClient forTests(CephListStoragesUseCase cephListStoragesUseCase) {
        return new CephStorageListClient(cephListStoragesUseCase);
    }

    private CephStorageListClient(CephListStoragesUseCase cephListStoragesUseCase) {
        this.cephListStoragesUseCase = cephListStoragesUseCase;
    }


}

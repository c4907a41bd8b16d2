/*
 * Lists storages through AfsStorageListUseCase and converts each entry into a StorageKey for
 * overwrite matching.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKeyList;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.core.AfsStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorageListUseCase;

import java.util.List;

public class AfsStorageListClient implements StorageListClient {
    private AfsStorageListUseCase afsStorageListUseCase;

    @Override
    public StorageKeyList listStorages() {
        // Each entry becomes a key with a null pool id and pool name, so only commands without a
        // pool id can select it. Stream.toList yields an unmodifiable list.
        List<StorageKey> storageKeys = afsStorageListUseCase.listStorages()
                .afsStorageList()
                .stream()
                .map(StorageKey::of)
                .toList();
        return new StorageKeyList(storageKeys);
    }

    /**
     * Builds a production client with a fetcher bound to the given task and provider.
     */
    public static AfsStorageListClient toProd(Task task, StorageProvider storageProvider) {
        return new AfsStorageListClient(AfsStorageListFetcher.toProd(task, storageProvider));
    }

    /**
     * Private, so the use case is supplied only through toProd.
     */
    private AfsStorageListClient(AfsStorageListUseCase afsStorageListUseCase) {
        this.afsStorageListUseCase = afsStorageListUseCase;
    }

}

/*
 * Adapts a Nutanix volume-group listing use case to the generic StorageListClient contract.
 * listStorages asks the use case for its volume groups, turns each into a StorageKey and wraps the
 * result in a StorageKeyList. The only way to build an instance is the toProd factory, which
 * builds the fetcher from a task and storage provider, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKeyList;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core.NutanixVgStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.NutanixVgStorageListUseCase;

import java.util.List;

public class NutanixVgStorageListClient implements StorageListClient {

    private NutanixVgStorageListUseCase nutanixVgStorageListUseCase;

    @Override
    public StorageKeyList listStorages() {
        // Each volume group becomes exactly one key and the source order is kept, so an empty
        // inventory gives an empty StorageKeyList. Stream.toList returns an unmodifiable list.
        List<StorageKey> storageKeys = nutanixVgStorageListUseCase.listStorages().volumeGroups()
                .stream()
                .map(StorageKey::of)
                .toList();
        return new StorageKeyList(storageKeys);
    }

    public static NutanixVgStorageListClient toProd(Task task, StorageProvider storageProvider) {
        return new NutanixVgStorageListClient(NutanixVgStorageListFetcher.toProd(task, storageProvider));
    }

    private NutanixVgStorageListClient(NutanixVgStorageListUseCase nutanixVgStorageListUseCase) {
        this.nutanixVgStorageListUseCase = nutanixVgStorageListUseCase;
    }
}

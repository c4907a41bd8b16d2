/*
 * Adapts the raw file system inventory use case to the generic StorageListClient contract.
 * listStorages reads the raw file system storage list, maps each entry to a StorageKey and wraps
 * the keys in a StorageKeyList. toProd is the only way to get an instance, and it wires in a new
 * RawFileSystemStorageListFetcher.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKeyList;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClient;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.core.RawFileSystemStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemListStorageUseCase;

import java.util.List;

public class RawFileSystemStorageListClient implements StorageListClient {

    private final RawFileSystemListStorageUseCase rawFileSystemListStorageUseCase;

    @Override
    public StorageKeyList listStorages() {
        // One key per listed storage, in list order. An empty inventory gives an empty,
        // unmodifiable key list.
        List<StorageKey> storageKeys = rawFileSystemListStorageUseCase.listStorages().getRawFileSystemStorageList().stream()
                .map(StorageKey::of)
                .toList();
        return new StorageKeyList(storageKeys);
    }

    public static RawFileSystemStorageListClient toProd() {
        return new RawFileSystemStorageListClient(new RawFileSystemStorageListFetcher());
    }

    private RawFileSystemStorageListClient(RawFileSystemListStorageUseCase rawFileSystemListStorageUseCase) {
        this.rawFileSystemListStorageUseCase = rawFileSystemListStorageUseCase;
    }
}

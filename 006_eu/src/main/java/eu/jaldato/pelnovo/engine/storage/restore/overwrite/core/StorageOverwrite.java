/*
 * Overwrites a storage by listing all storages through a StorageListClient, picking the first key
 * that matches the command, and deleting it with a StorageDeleteClient.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.core;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageListClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteCommand;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteUseCase;

public class StorageOverwrite implements StorageOverwriteUseCase {
    private StorageListClient storageListClient;
    private StorageDeleteClient storageDeleteClient;

    @Override
    public boolean overwrite(StorageOverwriteCommand command) {
        return storageListClient.listStorages()
                .getStorageToDelete(command)
                .map(storageDeleteClient::delete)
                .orElse(false);
    }

    public StorageOverwrite(StorageListClient storageListClient, StorageDeleteClient storageDeleteClient) {
        this.storageListClient = storageListClient;
        this.storageDeleteClient = storageDeleteClient;
    }
}

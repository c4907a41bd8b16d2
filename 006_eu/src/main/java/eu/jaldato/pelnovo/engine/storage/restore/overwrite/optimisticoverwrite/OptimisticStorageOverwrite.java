/*
 * Overwrite strategy that first looks up the target storage through a StorageFetcher and, only if
 * it is found, deletes it through a StorageDeleteClient. The two collaborators are injected
 * through the create factory, so the lookup and the deletion can each be backed by a different
 * storage system.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.optimisticoverwrite;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.optimisticoverwrite.infrastructure.StorageFetcher;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteCommand;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase.StorageOverwriteUseCase;

public class OptimisticStorageOverwrite implements StorageOverwriteUseCase {

    private final StorageFetcher storageFetcher;
    private final StorageDeleteClient storageDeleteClient;

    @Override
    public boolean overwrite(StorageOverwriteCommand command) {
        // The arguments are reordered to match findStorage(poolName, poolGuid, storageName), with
        // the pool internal id passed as the guid. A storage that is not found gives false, unlike
        // the legacy strategy, which returns true when no name is set.
        return storageFetcher.findStorage(
                        command.getRestoreStoragePoolName(),
                        command.getRestoreStoragePoolInternalId(),
                        command.getRestoredProtectedEntityName()
                )
                .map(storageDeleteClient::delete)
                .orElse(false);
    }

    public static OptimisticStorageOverwrite create(StorageFetcher storageFetcher, StorageDeleteClient storageDeleteClient) {
        return new OptimisticStorageOverwrite(storageFetcher, storageDeleteClient);
    }

    private OptimisticStorageOverwrite(StorageFetcher storageFetcher, StorageDeleteClient storageDeleteClient) {
        this.storageFetcher = storageFetcher;
        this.storageDeleteClient = storageDeleteClient;
    }
}

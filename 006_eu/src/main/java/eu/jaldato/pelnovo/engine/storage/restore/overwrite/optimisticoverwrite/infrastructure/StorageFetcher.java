/*
 * Looks up one storage by pool name, pool guid and storage name, returning empty when it is
 * absent.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.optimisticoverwrite.infrastructure;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;

import java.util.Optional;

public interface StorageFetcher {

    Optional<StorageKey> findStorage(String storagePoolName, String storagePoolGuid, String storageName);
}

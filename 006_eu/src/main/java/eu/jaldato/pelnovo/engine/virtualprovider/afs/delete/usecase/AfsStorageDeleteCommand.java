/*
 * Names a share to delete by name and external id; of copies both fields straight from a
 * StorageKey.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;

public record AfsStorageDeleteCommand(String storageName, String storageExternalId) {

    public static AfsStorageDeleteCommand of(StorageKey storageKey) {
        return new AfsStorageDeleteCommand(storageKey.storageName(), storageKey.storageExternalId());
    }
}

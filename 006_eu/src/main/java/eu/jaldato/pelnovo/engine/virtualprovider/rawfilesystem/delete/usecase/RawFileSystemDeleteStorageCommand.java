/*
 * Immutable command handed to the storage delete use case, built through the static of factory
 * from a storage key.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;

import lombok.Value;

@Value
public class RawFileSystemDeleteStorageCommand {

    public static RawFileSystemDeleteStorageCommand of(StorageKey storageKey) {
        return new RawFileSystemDeleteStorageCommand();
    }
}

/*
 * Contract for listing raw filesystem storages, implemented by the experimental and legacy
 * fetchers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase;

public interface RawFileSystemListStorageUseCase {

    RawFileSystemStorageList listStorages();
}

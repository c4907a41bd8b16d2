/*
 * Adapts the raw file system delete use case to the generic StorageDeleteClient contract. It wraps
 * each StorageKey in a delete command and hands it to the use case. toProd wires it to a new
 * RawFileSystemStorageDeleter.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.impl;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.core.RawFileSystemStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageUseCase;

public class RawFileSystemDeleteClient implements StorageDeleteClient {

    private final RawFileSystemDeleteStorageUseCase rawFileSystemDeleteStorageUseCase;

    @Override
    public boolean delete(StorageKey storage) {
        // The boolean comes straight from the use case and is not changed here.
        return rawFileSystemDeleteStorageUseCase.delete(RawFileSystemDeleteStorageCommand.of(storage));
    }

    /**
     * Needs no arguments, unlike the Nutanix client, and builds a new deleter on every call.
     */
    public static RawFileSystemDeleteClient toProd() {
        return new RawFileSystemDeleteClient(new RawFileSystemStorageDeleter());
    }

    private RawFileSystemDeleteClient(RawFileSystemDeleteStorageUseCase rawFileSystemDeleteStorageUseCase) {
        this.rawFileSystemDeleteStorageUseCase = rawFileSystemDeleteStorageUseCase;
    }
}

/*
 * Experimental storage list fetcher that the router picks when the toggle is enabled; listing
 * always fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.core;

import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.core.exception.RawFileSystemUnsupportedOperationException;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemListStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemStorageList;

public class RawFileSystemStorageListFetcher implements RawFileSystemListStorageUseCase {

    @Override
    public RawFileSystemStorageList listStorages() {
        // Throws the project's own RuntimeException rather than the JDK
        // UnsupportedOperationException that the legacy fetcher throws, so a catch for one type
        // misses the other.
        throw new RawFileSystemUnsupportedOperationException("Listing storages is not supported for filesystem");
    }
}

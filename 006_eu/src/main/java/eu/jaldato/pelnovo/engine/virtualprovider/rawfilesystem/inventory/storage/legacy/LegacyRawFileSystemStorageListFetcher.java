/*
 * Legacy storage list fetcher chosen when the toggle is disabled; listStorages never returns and
 * always throws the JDK UnsupportedOperationException with a fixed message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemListStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase.RawFileSystemStorageList;

public class LegacyRawFileSystemStorageListFetcher implements RawFileSystemListStorageUseCase {

    @Override
    public RawFileSystemStorageList listStorages() {
        throw new UnsupportedOperationException("Listing storages is not supported for filesystem");
    }
}

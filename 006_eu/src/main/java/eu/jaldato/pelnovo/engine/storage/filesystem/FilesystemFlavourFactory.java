/*
 * Maps a storage provider's type to its filesystem back end: FILE_SYSTEM gets RawFilesystem and
 * AFS gets AfsFileSystem.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsFileSystem;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.RawFilesystem;

public class FilesystemFlavourFactory {

    /**
     * Both back ends get the calling provider and the task. Any other type, including a null type
     * that matches neither branch, throws UnsupportedOperationException.
     */
    public static FilesystemFlavour create(StorageProvider storageProvider, Task task, FilesystemStorageProvider fileSystemStorageProvider) {
        if (storageProvider.getType() == StorageProviderType.FILE_SYSTEM) {
            return new RawFilesystem(fileSystemStorageProvider, task);
        } else if (storageProvider.getType() == StorageProviderType.AFS) {
            return new AfsFileSystem(fileSystemStorageProvider, task);
        } else {
            throw new UnsupportedOperationException("Storage provider type is unsupported: " + storageProvider.getType());
        }

    }
}

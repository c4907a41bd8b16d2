/*
 * Implements the storage delete use case with a delete that returns false for every command, null
 * included, never throwing and touching no storage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.core;

import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageUseCase;

public class RawFileSystemStorageDeleter implements RawFileSystemDeleteStorageUseCase {

    @Override
    public boolean delete(RawFileSystemDeleteStorageCommand command) {
        return false;
    }

}

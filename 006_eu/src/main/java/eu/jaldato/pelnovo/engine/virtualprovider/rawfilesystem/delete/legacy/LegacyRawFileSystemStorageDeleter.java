/*
 * Legacy counterpart of the core deleter behind the same use case interface; its delete likewise
 * returns false for any command, null included, without throwing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase.RawFileSystemDeleteStorageUseCase;

public class LegacyRawFileSystemStorageDeleter implements RawFileSystemDeleteStorageUseCase {

    @Override
    public boolean delete(RawFileSystemDeleteStorageCommand command) {
        return false;
    }

}

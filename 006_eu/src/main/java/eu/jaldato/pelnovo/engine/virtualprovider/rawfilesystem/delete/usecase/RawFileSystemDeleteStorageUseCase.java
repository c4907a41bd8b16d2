/*
 * Deletes the storage a command describes, reporting the outcome as a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.delete.usecase;

public interface RawFileSystemDeleteStorageUseCase {

    boolean delete(RawFileSystemDeleteStorageCommand command);
}

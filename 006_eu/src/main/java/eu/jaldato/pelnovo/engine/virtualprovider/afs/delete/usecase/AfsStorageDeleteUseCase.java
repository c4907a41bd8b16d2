/*
 * Contract for deleting the storage named by an AfsStorageDeleteCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase;

public interface AfsStorageDeleteUseCase {

    boolean delete(AfsStorageDeleteCommand command);
}

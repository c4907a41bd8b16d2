/*
 * Returns the storages of one provider as an AfsStorageList.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase;

public interface AfsStorageListUseCase {

    AfsStorageList listStorages();

}

/*
 * Returns the current storages of one provider as a StorageKeyList.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure;

public interface StorageListClient {
    StorageKeyList listStorages() ;
}

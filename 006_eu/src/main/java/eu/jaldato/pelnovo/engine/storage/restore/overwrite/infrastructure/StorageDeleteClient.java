/*
 * Deletes one storage named by a StorageKey; the boolean becomes StorageOverwrite's result.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure;

public interface StorageDeleteClient {
    boolean delete(StorageKey storage);
}

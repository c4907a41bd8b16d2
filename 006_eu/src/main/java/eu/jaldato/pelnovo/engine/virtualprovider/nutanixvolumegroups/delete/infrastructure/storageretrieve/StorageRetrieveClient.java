/*
 * Declares the single lookup that fetches a storage's current state by query.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve;

public interface StorageRetrieveClient {

    StorageRetrieveResponse retrieve(StorageRetrieveQuery storageRetrieveQuery);
}

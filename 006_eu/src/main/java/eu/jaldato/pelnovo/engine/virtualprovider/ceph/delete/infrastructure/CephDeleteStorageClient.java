/*
 * Contract for removing a storage by name, with the storage name first and the pool name second.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.infrastructure;

public interface CephDeleteStorageClient {
    void deleteStorage(String storageName, String storagePoolName);
}

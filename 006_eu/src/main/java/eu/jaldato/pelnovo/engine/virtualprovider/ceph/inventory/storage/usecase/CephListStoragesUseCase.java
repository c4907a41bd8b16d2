/*
 * Contract for listing storages; it takes no argument and returns them wrapped in a
 * CephStorageList.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

public interface CephListStoragesUseCase {
    CephStorageList listStorages();
}

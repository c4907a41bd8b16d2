/*
 * Returns the Ceph storage pools wrapped in a CephStoragePoolList for callers to map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase;

public interface CephListStoragePoolsUseCase {

    CephStoragePoolList listStoragePools();

}

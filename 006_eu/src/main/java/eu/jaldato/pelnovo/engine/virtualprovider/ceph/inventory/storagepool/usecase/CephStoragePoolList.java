/*
 * Wraps the list of Ceph pools returned by the listing use case. The list is stored and returned
 * as given, so any change made through it is shared by the caller and the holder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase;

import java.util.List;

public class CephStoragePoolList {

    private final List<CephStoragePool> storagePools;

    public static CephStoragePoolList of(List<CephStoragePool> storagePools) {
        return new CephStoragePoolList(storagePools);
    }

    public List<CephStoragePool> getStoragePools() {
        return storagePools;
    }

    private CephStoragePoolList(List<CephStoragePool> storagePools) {
        this.storagePools = storagePools;
    }

}

/*
 * Holder for a storage listing result; the list is stored and returned by reference, so it is as
 * mutable as the caller's list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

import java.util.List;

public class CephStorageList {
    private final List<CephStorage> storages;

    public static CephStorageList of(List<CephStorage> storages) {
        return new CephStorageList(storages);
    }

    public List<CephStorage> getStorages() {
        return storages;
    }

    private CephStorageList(List<CephStorage> storages) {
        this.storages = storages;
    }
}

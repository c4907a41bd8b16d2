/*
 * Source of the raw storage pool list, which the fetcher checks for null and then filters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.infrastructure;

import java.util.List;

public interface CephListStoragePoolsClient {
    List<CephStoragePool> listStoragePools();
}

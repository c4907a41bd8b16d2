/*
 * Carries the storage provider and Ceph API handle from which the factory builds a storage pool
 * listing implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CephListStoragePoolsConfig {

    private final StorageProvider storageProvider;
    private final CephApi cephApi;

}

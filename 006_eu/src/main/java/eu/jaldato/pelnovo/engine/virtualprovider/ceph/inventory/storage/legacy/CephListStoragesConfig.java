/*
 * Immutable pair of a storage provider and a CephApi, built with a Lombok builder and handed to
 * CephListStoragesFactory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CephListStoragesConfig {

    private final StorageProvider storageProvider;
    private final CephApi cephApi;
}

/*
 * Immutable, builder-made bundle handed to either implementation. The legacy one uses only the
 * Ceph API, and the new one uses only the provider's GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CephSnapshotAvailableStorageConfig {

    private final CephApi cephApi;
    private final StorageProvider storageProvider;

}

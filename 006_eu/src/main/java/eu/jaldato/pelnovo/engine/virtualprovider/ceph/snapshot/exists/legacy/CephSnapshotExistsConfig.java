/*
 * Carries the Ceph API client and storage provider from which a checker is built; the legacy
 * checker reads only the API and the new one only the provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CephSnapshotExistsConfig {
    private final CephApi cephApi;
    private final StorageProvider storageProvider;
}

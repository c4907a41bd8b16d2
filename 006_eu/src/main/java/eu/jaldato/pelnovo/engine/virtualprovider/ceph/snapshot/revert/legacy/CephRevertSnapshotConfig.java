/*
 * Builder-made holder of the inputs for both implementations: the legacy one reads only cephApi,
 * the new one only the storage provider's guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CephRevertSnapshotConfig {

    private final CephApi cephApi;

    private final StorageProvider storageProvider;
}

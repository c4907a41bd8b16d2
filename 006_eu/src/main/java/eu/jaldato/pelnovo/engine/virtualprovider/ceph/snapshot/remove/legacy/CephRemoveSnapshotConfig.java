/*
 * Bundles the CephApi used by LegacyCephRemoveSnapshot with the StorageProvider whose GUID
 * NewCephRemoveSnapshot uses for environment setup. It is built through Lombok's builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class CephRemoveSnapshotConfig {
    private final CephApi cephApi;
    private final StorageProvider storageProvider;
}

/*
 * Answers whether a snapshot exists by asking Ceph directly. It looks up the snapshot's storage
 * and that storage's pool in the registry repositories, derives the RBD image name from both, and
 * then lists the image's snapshots through the Ceph API. It keeps only the API client from the
 * config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class LegacyCephSnapshotExists implements CephSnapshotExists {

    private final CephApi cephApi;

    public static LegacyCephSnapshotExists of(CephSnapshotExistsConfig config) {
        return new LegacyCephSnapshotExists(config.getCephApi());
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // The protected entity's GUID is used as the storage key, and the pool is reloaded by GUID
        // rather than taken from the storage object as loaded.
        Storage storage = Registry.repo().storage().get(snapshot.getProtectedEntity().getGuid());
        StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());

        String imageName = CephUtil.getImageName(storage, storagePool);
        // The existence test is a name match: a Ceph snapshot counts only if its name equals the
        // snapshot's UUID. StringUtils.equals is null-tolerant, so a null name never matches a
        // non-null UUID.
        return cephApi.listSnapshots(imageName).stream()
            .anyMatch(cephSnapshot -> StringUtils.equals(cephSnapshot.getName(), snapshot.getUuid()));
    }
}

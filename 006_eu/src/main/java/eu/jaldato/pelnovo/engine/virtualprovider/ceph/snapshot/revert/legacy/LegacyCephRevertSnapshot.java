/*
 * Reverts through CephApi. It loads the storage keyed by the protected entity's guid, then reloads
 * the storage pool from the repository by that storage's pool guid. CephUtil builds the image name
 * from both, and CephApi rolls the image back to the snapshot whose name is the snapshot's uuid.
 * The result is logged first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class LegacyCephRevertSnapshot implements CephRevertSnapshot {

    private final CephApi cephApi;

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        // The protected entity's guid is the storage key here, the same guid NewCephRevertSnapshot
        // passes on.
        Storage storage = Registry.repo().storage().get(snapshot.getProtectedEntity().getGuid());

        // Nothing is checked here: a null storage or pool reference fails with a
        // NullPointerException rather than CephSnapshotException.
        StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());
        String imageName = CephUtil.getImageName(storage, storagePool);

        // The snapshot uuid doubles as the Ceph snapshot name in both the log line and the
        // rollback call.
        log.info("Reverting snapshot {}@{}", imageName, snapshot.getUuid());
        cephApi.rollbackToSnapshot(imageName, snapshot.getUuid());
    }

    public static LegacyCephRevertSnapshot of(CephRevertSnapshotConfig config) {

        return new LegacyCephRevertSnapshot(config.getCephApi());
    }
}

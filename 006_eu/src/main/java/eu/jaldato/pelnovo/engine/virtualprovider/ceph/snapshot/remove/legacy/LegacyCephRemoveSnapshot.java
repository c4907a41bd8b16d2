/*
 * Removes a snapshot through CephApi after resolving the Ceph image name. The snapshot's
 * protected-entity GUID is used as a storage ID, the storage's pool is loaded, and CephUtil
 * derives the image name from both.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Log4j2
public class LegacyCephRemoveSnapshot implements CephRemoveSnapshot {
    private final CephApi cephApi;
    
    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        Storage storage = Registry.repo().storage().get(snapshot.getProtectedEntity().getGuid());
        StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());

        String imageName = CephUtil.getImageName(storage, storagePool);

        log.info("Removing snapshot {}@{}", imageName, snapshot.getUuid());
        // The snapshot UUID serves directly as the Ceph snapshot name.
        cephApi.removeSnapshot(imageName, snapshot.getUuid());
    }
    
    /**
     * Only the CephApi is taken from the config; the StorageProvider is not used on this path.
     */
    public static LegacyCephRemoveSnapshot of(CephRemoveSnapshotConfig config) {
        return new LegacyCephRemoveSnapshot(config.getCephApi());
    }
}

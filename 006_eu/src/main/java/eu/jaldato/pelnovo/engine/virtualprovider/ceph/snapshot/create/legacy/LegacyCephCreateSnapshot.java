/*
 * Creates a snapshot through the Ceph API under a random UUID name. It reloads the storage pool
 * from the repository by the storage's pool GUID, derives the image name from the storage and the
 * pool, and returns the UUID once the API call returns. Any exception along the way is logged and
 * rethrown as ExternalAPIException. The backup argument is not used.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyCephCreateSnapshot implements CephCreateSnapshot {

    private static final Logger log = LogManager.getLogger(LegacyCephCreateSnapshot.class);

    private final CephApi cephApi;

    @Override
    public String createSnapshotOnStorage(Storage storage, Backup backup) {
        // A fresh random UUID is drawn on each call; it names the snapshot and is the value
        // returned on success.
        String snapUuid = UUID.randomUUID().toString();
        try {
            StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());
            String imageName = CephUtil.getImageName(storage, storagePool);
            cephApi.createSnapshot(imageName, snapUuid);
            return snapUuid;

        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            throw new ExternalAPIException(ex);
        }
    }

    public static LegacyCephCreateSnapshot of(CephCreateSnapshotConfig config) {
        return new LegacyCephCreateSnapshot(config.getCephApi());
    }

    private LegacyCephCreateSnapshot(CephApi cephApi) {
        this.cephApi = cephApi;
    }
}

/*
 * Deletes a storage through the injected CephApi, looking up the pool in the repository by its
 * GUID and using the name found there.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class LegacyCephDelete implements CephDelete {

    private final CephApi cephApi;

    @Override
    public boolean delete(Storage storage) {
        StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());
        cephApi.removeVolume(storage.getName(), storagePool.getName());
        // Returns true unconditionally, so failures surface only as exceptions from the repository
        // lookup or from removeVolume.
        return true;
    }

    public static LegacyCephDelete of(CephDeleteConfig config) {
        return new LegacyCephDelete(config.getCephApi());
    }

    private LegacyCephDelete(CephApi cephApi) {
        this.cephApi = cephApi;
    }
}

/*
 * Creates and removes Ceph snapshots through a CephApi built from the storage provider registered
 * under a given id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class LegacyCephStorageProvider implements CephStorageProvider {

    private final CephApi cephApi;

    @Override
    public String createSnapshot(String externalSnapshotId, String diskSourceName) {
        // The interface passes the snapshot id first while CephApi takes the disk name first, so
        // the two are swapped here; keeping the order would send the id as the disk name.
        return cephApi.createSnapshot(diskSourceName, externalSnapshotId);
    }

    @Override
    public void removeSnapshot(String externalSnapshotId, String diskSourceName) {
        cephApi.removeSnapshot(diskSourceName, externalSnapshotId);
    }

    public static LegacyCephStorageProvider of(Task task, String storageProviderId) {
        // Fails fast with IllegalArgumentException when no id is given, then looks the provider up
        // in the registry and builds its properties together with the task.
        if (storageProviderId == null)
            throw new IllegalArgumentException("Storage Provider is not set for Hypervisor");

        StorageProvider storageProvider = Registry.repo().storageProvider().get(storageProviderId);
        StorageProviderProperties properties = new StorageProviderProperties(task, storageProvider);
        return new LegacyCephStorageProvider(new CephApi(properties));
    }

    private LegacyCephStorageProvider(CephApi cephApi) {
        this.cephApi = cephApi;
    }
}

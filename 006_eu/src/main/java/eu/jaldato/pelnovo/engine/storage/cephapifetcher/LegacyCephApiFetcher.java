/*
 * Resolves a disk to a CephApi through the registry repositories. The disk's volume type is used
 * as a hypervisor storage uuid, that storage's pool points to a provider record, and the record is
 * reloaded and passed to StorageProviderFactory.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.StorageProviderFactory;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephStorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class LegacyCephApiFetcher implements CephApiFetcher {

    @Override
    public CephApi fetchCephApi(Task task, VirtualMachineDisk virtualMachineDisk) {
        HypervisorStorage hypervisorStorage = Registry.repo().hypervisorStorage().getByUuid(virtualMachineDisk.getVolumeType());
        // A missing storage, pool or provider reference each throws ExternalAPIException naming
        // what was missing.
        if (hypervisorStorage == null)
            throw new ExternalAPIException(String.format("No storage with uuid %s found in database", virtualMachineDisk.getVolumeType()));
        StoragePool storagePool = hypervisorStorage.getStoragePool();
        if (storagePool == null)
            throw new ExternalAPIException(String.format("Storage pool is not set for Hypervisor Storage: %s [%s]", hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        if (storagePool.getStorageProvider() == null)
            throw new ExternalAPIException(String.format("Storage Provider is not set for Hypervisor Storage: %s [%s]", hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        // The full record is reloaded by guid rather than using the pool's embedded reference.
        StorageProvider storageProvider = Registry.repo().storageProvider().get(storagePool.getStorageProvider().getGuid());
        // The factory must return a CephStorageProvider, so the record's type must be CEPH_RBD;
        // another handled type fails the cast with ClassCastException, and an unhandled one throws
        // NotImplementedException.
        return ((CephStorageProvider) StorageProviderFactory.create(storageProvider, task)).getCephApi();
    }
}

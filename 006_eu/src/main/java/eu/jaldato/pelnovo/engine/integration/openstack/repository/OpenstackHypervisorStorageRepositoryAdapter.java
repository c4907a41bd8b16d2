/*
 * Serves hypervisor storages to the OpenStack code from the engine's HypervisorStorageRepository,
 * converting each HypervisorStorage into an OpenstackHypervisorStorage and its nested StoragePool
 * into an OpenstackStoragePool. Lookups by guid or UUID and listings by manager or by hypervisor
 * share one set of map overloads chosen by argument type. Single lookups may return null, while
 * both list methods always return a list.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStoragePool;

import java.util.List;

public final class OpenstackHypervisorStorageRepositoryAdapter implements OpenstackHypervisorStorageRepository {

    private final HypervisorStorageRepository delegate;

    private OpenstackHypervisorStorageRepositoryAdapter(HypervisorStorageRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackHypervisorStorageRepository of(HypervisorStorageRepository delegate) {
        return new OpenstackHypervisorStorageRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackHypervisorStorage get(String guid) {
        return map(delegate.get(guid));
    }

    @Override
    public List<OpenstackHypervisorStorage> listByHvManager(String hvManagerGuid) {
        return map(delegate.listByHvManager(hvManagerGuid));
    }

    @Override
    public List<OpenstackHypervisorStorage> listByHypervisor(String hypervisorGuid) {
        // No hypervisor-specific delegate method is used: the guid goes in the middle position of
        // the three-argument list call, and the other two arguments are null.
        return map(delegate.list(null, hypervisorGuid, null));
    }

    @Override
    public OpenstackHypervisorStorage getByUuid(String uuid) {
        return map(delegate.getByUuid(uuid));
    }

    private static List<OpenstackHypervisorStorage> map(List<HypervisorStorage> hypervisorStorages) {
        if (hypervisorStorages == null) {
            // Null becomes an empty immutable list, which is why neither list method ever returns
            // null.
            return List.of();
        }

        return hypervisorStorages.stream()
                .map(OpenstackHypervisorStorageRepositoryAdapter::map)
                .toList();
    }

    private static OpenstackHypervisorStorage map(HypervisorStorage hypervisorStorage) {
        if (hypervisorStorage == null) {
            // Null maps to null. Only the storage pool is converted; the other seven builder
            // fields are copied as they are.
            return null;
        }

        return OpenstackHypervisorStorage.builder()
                .guid(hypervisorStorage.getGuid())
                .name(hypervisorStorage.getName())
                .uuid(hypervisorStorage.getUuid())
                .storagePool(map(hypervisorStorage.getStoragePool()))
                .hypervisor(hypervisorStorage.getHypervisor())
                .hvManager(hypervisorStorage.getHvManager())
                .type(hypervisorStorage.getType())
                .storageProvider(hypervisorStorage.getStorageProvider())
                .build();
    }

    private static OpenstackStoragePool map(StoragePool storagePool) {
        // A storage without a pool gets a null pool; otherwise only the pool's name and storage
        // provider are kept.
        if (storagePool == null) {
            return null;
        }

        return new OpenstackStoragePool(storagePool.getName(), storagePool.getStorageProvider());
    }
}

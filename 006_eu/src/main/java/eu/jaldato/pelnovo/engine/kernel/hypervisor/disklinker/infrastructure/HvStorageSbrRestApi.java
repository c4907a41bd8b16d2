/*
 * Supplies storages from the hypervisor storage repository, looked up either by hypervisor id or
 * by hypervisor manager id.
 */
package eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.HvStorageSbrClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class HvStorageSbrRestApi implements HvStorageSbrClient {

    /**
     * Resolved once from the registry when the class is initialized, and shared by every instance.
     */
    private static final HypervisorStorageRepository hypervisorStorageRepository = Registry.repo().hypervisorStorage();

    @Override
    public List<HypervisorStorage> getHypervisorStoragesByHv(String hypervisorInternalId) {
        // The hypervisor id goes in the second argument, with null for the other two.
        return hypervisorStorageRepository.list(null, hypervisorInternalId, null);
    }

    @Override
    public List<HypervisorStorage> getHypervisorStoragesByHvm(String hypervisorManagerInternalId) {
        return hypervisorStorageRepository.listByHvManager(hypervisorManagerInternalId);
    }

}

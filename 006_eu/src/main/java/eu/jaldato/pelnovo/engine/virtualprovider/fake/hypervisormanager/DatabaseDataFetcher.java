/*
 * Fills an InventoryCache from the repository, limited to the hypervisor manager whose GUID is
 * given at construction. VMs and storages are each loaded only when the cache's matching
 * data-to-balance collection is empty, so calling on a filled cache makes no query.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.InventoryCache;

import java.util.List;

public class DatabaseDataFetcher implements DataFetcher {

    /**
     * Filters both repository queries to a single hypervisor manager.
     */
    private final String hypervisorManagerGuid;

    @Override
    public void fetchVms(InventoryCache resultCache) {
        // Queries only when the VM data-to-balance collection is empty; otherwise the cache is
        // left unchanged.
        if (resultCache.getVirtualMachineDataToBalance().isEmpty()) {
            List<VirtualMachine> virtualMachines = Registry
                    .repo()
                    .virtualMachine()
                    .listByHypervisorManager(hypervisorManagerGuid);
            resultCache.putVirtualMachines(virtualMachines);
        }
    }

    @Override
    public void fetchStorages(InventoryCache resultCache) {
        // Same guard as for VMs, applied to the storage data-to-balance collection.
        if (resultCache.getHypervisorStorageDataToBalance().isEmpty()) {
            List<HypervisorStorage> hypervisorStorages = Registry
                    .repo()
                    .hypervisorStorage()
                    .listByHvManager(hypervisorManagerGuid);
            resultCache.putHypervisorStorages(hypervisorStorages);
        }
    }

    public DatabaseDataFetcher(String hypervisorManagerGuid) {
        this.hypervisorManagerGuid = hypervisorManagerGuid;
    }
}

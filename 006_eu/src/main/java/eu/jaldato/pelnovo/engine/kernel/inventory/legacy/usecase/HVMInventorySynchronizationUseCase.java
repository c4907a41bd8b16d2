package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorManagerCoreInventory;

/**
 * Entry point for one synchronization pass; all inventory arrives as one aggregate.
 */
public interface HVMInventorySynchronizationUseCase {

    /**
     * Synchronize clusters, domains, hypervisors list on PelnoVo server
     *
     * @param model aggregate of inventory objects
     */
    void run(HypervisorManagerCoreInventory model);
}

/*
 * Contract for listing the storage inventory of a hypervisor manager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.storage.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;

public interface InventoryHypervisorStorageFetcherUseCase {
    
    List<HypervisorStorage> listHypervisorStorages();
}

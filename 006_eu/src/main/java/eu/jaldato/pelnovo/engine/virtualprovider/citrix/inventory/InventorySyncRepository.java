/*
 * Implements the storage lookup by passing each call straight to the hypervisor repository reached
 * through Registry. It adds no filtering or caching, so callers get whatever list that repository
 * returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.inventory;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InventorySyncRepository implements InventoryRepository {
    private static final Logger log = LogManager.getLogger(InventorySyncRepository.class);

    @Override
    public List<HypervisorStorage> listHypervisorStorageByHv(String hypervisorInternalId) {
        return Registry.repo().hypervisor().getStorages(hypervisorInternalId);
    }
}

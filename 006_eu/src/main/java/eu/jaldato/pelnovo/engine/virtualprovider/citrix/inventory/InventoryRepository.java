/*
 * Declares the lookup that returns the storage records held for one hypervisor, given its internal
 * id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.inventory;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;

public interface InventoryRepository {

    List<HypervisorStorage> listHypervisorStorageByHv(String hypervisorInternalId);
}

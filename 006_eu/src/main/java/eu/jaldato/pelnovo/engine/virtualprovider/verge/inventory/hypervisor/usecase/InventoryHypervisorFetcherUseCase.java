/*
 * Declares listing hypervisors. The caller supplies the fetched clusters keyed by uuid so each
 * hypervisor can be linked to its cluster.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.hypervisor.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.List;
import java.util.Map;

public interface InventoryHypervisorFetcherUseCase {
    List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap);
}

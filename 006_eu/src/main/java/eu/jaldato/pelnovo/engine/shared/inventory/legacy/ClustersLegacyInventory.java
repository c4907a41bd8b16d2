/*
 * Declares one operation that returns the hypervisor clusters known to an inventory.
 */
package eu.jaldato.pelnovo.engine.shared.inventory.legacy;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.List;

public interface ClustersLegacyInventory {

    List<HypervisorCluster> listClusters();
}

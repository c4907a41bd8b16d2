/*
 * Declares fetching the manager's clusters as HypervisorCluster domain objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.cluster.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.List;

public interface InventoryClusterFetcherUseCase {
    List<HypervisorCluster> listClusters();
}

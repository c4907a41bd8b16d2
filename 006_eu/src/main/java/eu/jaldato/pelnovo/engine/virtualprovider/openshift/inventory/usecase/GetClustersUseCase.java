/*
 * Query for the clusters of one hypervisor manager, taking the manager object rather than its id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;

import java.util.List;

public interface GetClustersUseCase {

    List<HypervisorCluster> getClusters(HypervisorManager hypervisorManager);
}

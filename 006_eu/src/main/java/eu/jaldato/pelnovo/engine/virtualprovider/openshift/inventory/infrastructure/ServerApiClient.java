/*
 * Read access to records the server already holds. Projects, clusters and storages are filtered by
 * hypervisor manager id; networks and hypervisors come without any filter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;

import java.util.List;

public interface ServerApiClient {

    List<Project> getProjects(String hypervisorManagerId);

    List<Network> getNetworks();

    List<HypervisorCluster> getClusters(String hypervisorManagerId);

    List<Hypervisor> getHypervisors();

    List<HypervisorStorage> getStorages(String hypervisorManagerId);

}

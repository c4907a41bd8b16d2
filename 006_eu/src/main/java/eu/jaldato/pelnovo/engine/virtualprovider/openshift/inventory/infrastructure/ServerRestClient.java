/*
 * Answers each server query by reading from the repositories reached through the static Registry,
 * and holds no state of its own. Manager-scoped queries pass the id straight to the matching
 * repository method. Networks are fetched whole, and hypervisors are fetched through the detailed
 * listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class ServerRestClient implements ServerApiClient {

    @Override
    public List<Project> getProjects(String hypervisorManagerId) {
        return Registry.repo().project().listByHypervisorManager(hypervisorManagerId);
    }

    @Override
    public List<Network> getNetworks() {
        return Registry.repo().network().list();
    }

    @Override
    public List<HypervisorCluster> getClusters(String hypervisorManagerId) {
        return Registry.repo().hypervisorCluster().list(hypervisorManagerId);
    }

    @Override
    public List<Hypervisor> getHypervisors() {
        // Uses the detailed listing rather than a plain one; the interface takes no manager id, so
        // every hypervisor is returned.
        return Registry.repo().hypervisor().listDetailed();
    }

    @Override
    public List<HypervisorStorage> getStorages(String hypervisorManagerId) {
        return Registry.repo().hypervisorStorage().listByHvManager(hypervisorManagerId);
    }

    /**
     * The class is stateless, so each call simply builds a fresh instance; the private constructor
     * forces use of this factory.
     */
    public static ServerRestClient of() {
        return new ServerRestClient();
    }

    private ServerRestClient() {
    }
}

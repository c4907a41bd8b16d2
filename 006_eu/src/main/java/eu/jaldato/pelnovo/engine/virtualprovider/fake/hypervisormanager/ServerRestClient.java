/*
 * Answers the hypervisor manager lookups from local repositories, not by any remote call. Each
 * method passes the internal id to the matching repository reached through Registry.repo() and
 * returns that repository's list as it is. The class keeps no state, so calls can come in any
 * order and each one reads the repository afresh.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class ServerRestClient implements ServerApiClient {

    @Override
    public List<DataCenter> listServerDataCenters(String hvmInternalId) {
        return Registry.repo().dataCenter().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<HypervisorCluster> listServerClusters(String hvmInternalId) {
        // Clusters come from the repository's plain list method rather than a
        // listByHypervisorManager variant, though they are keyed by the same id.
        return Registry.repo().hypervisorCluster().list(hvmInternalId);
    }

    @Override
    public List<Project> listServerProjects(String hvmInternalId) {
        return Registry.repo().project().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<VmFlavor> listServerVmFlavors(String hvmInternalId) {
        return Registry.repo().vmFlavor().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<VirtualMachine> listServerVms(String hvmInternalId) {
        return Registry.repo().virtualMachine().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<Network> listServerNetworks(String hvmInternalId) {
        return Registry.repo().network().listByHypervisorManager(hvmInternalId);
    }

    @Override
    public List<HypervisorStorage> listServerStorages(String hvmInternalId) {
        // Storages go through the storage repository's listByHvManager, with the id passed on
        // unchanged.
        return Registry.repo().hypervisorStorage().listByHvManager(hvmInternalId);
    }

}

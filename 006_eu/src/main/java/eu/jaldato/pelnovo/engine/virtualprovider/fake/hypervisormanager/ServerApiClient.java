/*
 * Declares the lookups a fake hypervisor manager offers. Each method takes the manager's internal
 * id and returns one kind of inventory object: data centers, clusters, projects, VM flavors, VMs,
 * networks or storages.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

/**
 * Implementations decide where the lists come from; the one shown reads them from the repository
 * registry.
 */
public interface ServerApiClient {

    List<DataCenter> listServerDataCenters(String hvmInternalId);

    List<HypervisorCluster> listServerClusters(String hvmInternalId);

    List<Project> listServerProjects(String hvmInternalId);

    List<VmFlavor> listServerVmFlavors(String hvmInternalId);

    List<VirtualMachine> listServerVms(String hvmInternalId);

    List<Network> listServerNetworks(String hvmInternalId);

    List<HypervisorStorage> listServerStorages(String hvmInternalId);

}

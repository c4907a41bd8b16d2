/*
 * Contract for loading each kind of Nutanix inventory as engine domain objects: clusters,
 * hypervisors, storages, projects, VMs, disks, networks and NIC requests. Two methods take lookup
 * maps that hold earlier results. Hypervisor listing needs a map of HypervisorCluster values, so
 * clusters are listed first. Disk listing needs VM NameAndGuid values, so VMs come before disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.List;
import java.util.Map;

public interface NutanixInventorySynchronizer {

    List<Hypervisor> listHypervisors(final Map<String, HypervisorCluster> hvClusterUuidToClusterMap);

    List<HypervisorCluster> listClusters();

    List<HypervisorStorage> listHypervisorStorages();

    List<Project> listProjects();

    List<VirtualMachine> listVMs();

    List<VirtualMachineDisk> listVmDisks(final Map<String, NameAndGuid> vmIdToVmNameAndGuidMap);

    List<Network> listNetworks();

    List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards();

}

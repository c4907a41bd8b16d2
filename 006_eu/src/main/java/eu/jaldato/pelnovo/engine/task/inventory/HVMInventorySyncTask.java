/*
 * Declares the inventory queries a hypervisor-manager sync runs, each returning one kind of domain
 * object. Hypervisors and storages are resolved against a map of newly listed clusters, so callers
 * need the clusters listed beforehand. Hypervisor versions come back as a plain string-to-string
 * map. Disk listing takes a name-and-guid map and returns the disks grouped in a nested map.
 */
package eu.jaldato.pelnovo.engine.task.inventory;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.List;
import java.util.Map;

public interface HVMInventorySyncTask {

    List<AuthenticationDomain> listAuthenticationDomains();

    List<DataCenter> listDataCenters();

    List<HypervisorCluster> listClusters();

    List<Hypervisor> listHypervisors(Map<String,HypervisorCluster> newClusters);

    Map<String,String> listHypervisorsVersion();

    List<HypervisorStorage> listHvStorages(Map<String,HypervisorCluster> newClusters);

    List<Project> listHvmProjects();

    List<AccessKey> listAccessKeys();

    List<Network> listNetworks();

    List<VmFlavor> listVmFlavors();

    List<VirtualMachine> listVMs();

    List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards();

    Map<String, Map<String,VirtualMachineDisk>> listVmDisks( Map<String,NameAndGuid> nameAndGuidMap);
}

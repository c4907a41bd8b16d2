/*
 * Declares the contract for turning OpenStack VMs into VirtualMachineRecord objects, given the
 * inventory context and the cluster, hypervisor, key pair and flavor data that references are
 * resolved against.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.virtualmachine;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public interface VmFetcher {
    /**
     * Callers supply every lookup collection up front, and the implementation shown returns one
     * record per VM.
     */
    List<VirtualMachineRecord> getData(List<OsVirtualMachine> detailedVms, InventoryContext command, List<HypervisorClusterRecord> osHvClusters, List<HypervisorRecord> osHypervisors, Set<KeyPairRecord> osKeyPairs, Set<FlavorResponse> osFlavor);

}

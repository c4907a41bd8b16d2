/*
 * Contract for building VM records from detailed OpenStack VMs, using the hypervisor manager,
 * clusters, hypervisors, key pairs and flavors already fetched for the same sync.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public interface VmFetcher {
    /**
     * The reference collections are passed in rather than fetched, so links can be resolved
     * without remote calls. VmDataFetcher returns one record per VM in input order, with null for
     * any link it cannot resolve.
     */
    List<VirtualMachineRecord> getData(List<OsVirtualMachine> detailedVms,
                                       HypervisorManagerRecord hypervisorManager,
                                       List<HypervisorClusterRecord> osHvClusters,
                                       List<HypervisorRecord> osHypervisors,
                                       Set<KeyPairRecord> osKeyPairs,
                                       Set<FlavorResponse> osFlavor);

}

/*
 * Declares the contract for listing VM disks, given disk external ids, detailed VMs and the
 * hypervisor manager's internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmdisk;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VmDiskDetails;

import java.util.List;

public interface VmDiskFetcher {
    List<VmDiskDetails> getData(List<String> vmDiskExternalIds, List<OsVirtualMachine> detailedVms, String hvmInternalId);
}

/*
 * Declares how OpenStack server records are obtained for a list of synced VMs; OsServerProvider
 * implements it per task type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

interface ServerProvider {
    List<OsVirtualMachine> getOpenstackServers(List<VmDto> vms);
}

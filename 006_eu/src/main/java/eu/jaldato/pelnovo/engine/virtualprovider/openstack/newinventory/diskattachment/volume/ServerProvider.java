/*
 * Maps inventory VMs to the OpenStack server records that the disk aggregation needs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

interface ServerProvider {

  List<OsVirtualMachine> getOpenstackServers(List<VmDto> vms);
}

/*
 * Supplies the inventory VMs for a hypervisor manager, filtered by authentication domain GUID and
 * presence flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

interface VmProvider {
    List<VmDto> listVms(String hvmInternalId, String authenticationDomainGuid, boolean present);
}

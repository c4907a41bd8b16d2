/*
 * Supplies the VMs that VmDiskFetcher works on, given a hypervisor manager id and an optional
 * domain guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

interface VmProvider {
    /**
     * VmDiskFetcher passes the hypervisor manager internal id as guid, and always true as state.
     */
    List<VmDto> listVms(String guid, String authenticationDomainGuid, boolean state);
}

/*
 * Lists an OpenStack host's virtual machines as VmDto objects, given its URL and a GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

import java.util.List;

public interface OpenstackInventoryVirtualMachineProvider {
    List<VmDto> list(String hostUrl, String guid);
}

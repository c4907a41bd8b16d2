/*
 * Supplies the raw OpenStack servers that OpenstackVirtualMachineFetcher filters and converts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;

import java.util.List;

public interface VirtualMachineProvider {

    List<OsVirtualMachine> provide();
}

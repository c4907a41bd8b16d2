/*
 * Defines a contract for anything that supplies a list of OsVirtualMachine objects on request.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.List;

public interface VirtualMachineProvider {
    List<OsVirtualMachine> provide();
}

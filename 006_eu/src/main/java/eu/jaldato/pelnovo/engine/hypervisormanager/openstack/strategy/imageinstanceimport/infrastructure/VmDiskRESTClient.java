/*
 * Answers virtual machine disk lookups by guid through the VmDiskClient contract by reading the
 * disk from the shared Registry repository.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.imageinstanceimport.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.imageinstanceimport.usecase.VmDiskClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VmDiskRESTClient implements VmDiskClient {

    @Override
    public VirtualMachineDisk get(String guid)
    {
        return Registry.repo().virtualMachineDisk().get(guid);
    }
}

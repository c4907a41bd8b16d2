/*
 * Declares the one disk lookup, by guid, that the image instance import use case depends on.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.imageinstanceimport.usecase;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public interface VmDiskClient {
    VirtualMachineDisk get(String guid);
}

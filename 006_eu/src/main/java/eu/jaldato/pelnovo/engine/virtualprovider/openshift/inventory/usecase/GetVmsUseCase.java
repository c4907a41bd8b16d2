/*
 * Lists the protected virtual machines for one hypervisor manager, which is passed as the full
 * object rather than an id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface GetVmsUseCase {

    List<VirtualMachine> getVms(HypervisorManager hypervisorManager);
}

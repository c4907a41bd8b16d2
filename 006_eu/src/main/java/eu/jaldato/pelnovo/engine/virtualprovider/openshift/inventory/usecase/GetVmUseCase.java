/*
 * Fetches the single protected virtual machine described by the given command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface GetVmUseCase {

    VirtualMachine getVm(GetVmCommand cmd);

}

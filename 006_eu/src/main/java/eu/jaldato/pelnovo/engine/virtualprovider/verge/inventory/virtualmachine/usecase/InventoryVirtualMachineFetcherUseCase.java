/*
 * Contract for a source that returns the virtual machines found in the Verge inventory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface InventoryVirtualMachineFetcherUseCase {
    List<VirtualMachine> listVirtualMachines();
}

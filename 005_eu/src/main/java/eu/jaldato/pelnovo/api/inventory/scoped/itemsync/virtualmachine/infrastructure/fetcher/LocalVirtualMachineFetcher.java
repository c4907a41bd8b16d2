package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.fetcher;

import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import lombok.AllArgsConstructor;

/**
 * Reads the VMs the server holds for the command's hypervisor manager.
 */
@AllArgsConstructor(staticName = "of")
public class LocalVirtualMachineFetcher implements VirtualMachineFetcher {

    private final InventoryRepository repository;

    @Override
    public FetchedVirtualMachines list(InventoryCommand command) {
        return new FetchedVirtualMachines(repository.listByHypervisorManager(VirtualMachine.class,
                command.getHypervisorManager().getInternalId()));
    }
}

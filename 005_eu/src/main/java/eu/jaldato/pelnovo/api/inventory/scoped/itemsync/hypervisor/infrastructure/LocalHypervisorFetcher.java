package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisor.infrastructure;

import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * Reads the hypervisors the server already holds for the command's hypervisor manager.
 */
@AllArgsConstructor
public class LocalHypervisorFetcher {

    private final InventoryRepository repository;

    public List<Hypervisor> list(InventoryCommand command) {
        return repository.listByHypervisorManager(Hypervisor.class, command.getHypervisorManager().getInternalId());
    }
}

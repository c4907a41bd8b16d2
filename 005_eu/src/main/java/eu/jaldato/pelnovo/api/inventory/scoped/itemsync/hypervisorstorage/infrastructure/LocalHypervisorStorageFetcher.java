package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisorstorage.infrastructure;

import eu.jaldato.pelnovo.api.entity.HypervisorStorage;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * Reads the hypervisor storages the server already holds for the command's hypervisor manager.
 */
@AllArgsConstructor
public class LocalHypervisorStorageFetcher {

    private final InventoryRepository repository;

    public List<HypervisorStorage> list(InventoryCommand command) {
        return repository.listByHypervisorManager(HypervisorStorage.class, command.getHypervisorManager().getInternalId());
    }
}

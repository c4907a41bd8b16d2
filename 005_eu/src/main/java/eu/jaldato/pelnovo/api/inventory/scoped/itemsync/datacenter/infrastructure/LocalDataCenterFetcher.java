package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.datacenter.infrastructure;

import eu.jaldato.pelnovo.api.entity.DataCenter;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * Reads the data centers the server already holds for the command's hypervisor manager.
 */
@AllArgsConstructor
public class LocalDataCenterFetcher {

    private final InventoryRepository repository;

    public List<DataCenter> list(InventoryCommand command) {
        return repository.listByHypervisorManager(DataCenter.class, command.getHypervisorManager().getInternalId());
    }
}

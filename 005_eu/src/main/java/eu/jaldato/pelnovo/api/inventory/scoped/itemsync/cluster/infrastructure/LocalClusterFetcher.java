package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.cluster.infrastructure;

import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.List;

import lombok.AllArgsConstructor;

/**
 * Reads the hypervisor clusters the server already holds for the command's hypervisor manager.
 */
@AllArgsConstructor
public class LocalClusterFetcher {

    private final InventoryRepository repository;

    public List<HypervisorCluster> list(InventoryCommand command) {
        return repository.listByHypervisorManager(HypervisorCluster.class, command.getHypervisorManager().getInternalId());
    }
}

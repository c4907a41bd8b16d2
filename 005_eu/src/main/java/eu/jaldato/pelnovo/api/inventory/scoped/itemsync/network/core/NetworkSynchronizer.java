package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.network.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryNetwork;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.entity.network.Network;

import java.util.List;

/**
 * Syncs the networks of a hypervisor manager with what the node reports.
 */
public class NetworkSynchronizer extends SimpleItemSynchronizer<DetailedInventoryNetwork, Network> {

    private NetworkSynchronizer(InventoryRepository repository, InventoryCache cache) {
        super(repository, cache);
    }

    public static NetworkSynchronizer of(InventoryRepository repository, InventoryCache cache) {
        return new NetworkSynchronizer(repository, cache);
    }

    @Override
    protected List<Network> listLocal(InventoryCommand command) {
        return repository.listByHypervisorManager(Network.class, command.getHypervisorManager().getInternalId());
    }

    @Override
    protected String externalIdOf(Network entity) {
        return entity.getUuid();
    }

    @Override
    protected Network newEntity(DetailedInventoryNetwork item, InventoryCommand command) {
        var e = new Network();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(Network entity, DetailedInventoryNetwork item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        return changed;
    }

    @Override
    protected boolean isPresent(Network entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(Network entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    public String getItemName() {
        return "Networks";
    }
}

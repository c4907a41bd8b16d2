package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisor.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryHypervisor;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisor.infrastructure.LocalHypervisorFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;

import java.util.List;

/**
 * Syncs the hypervisors of a hypervisor manager with what the node reports.
 */
public class HypervisorSynchronizer extends SimpleItemSynchronizer<DetailedInventoryHypervisor, Hypervisor> {

    private final LocalHypervisorFetcher fetcher;

    private HypervisorSynchronizer(InventoryRepository repository, LocalHypervisorFetcher fetcher, InventoryCache cache) {
        super(repository, cache);
        this.fetcher = fetcher;
    }

    public static HypervisorSynchronizer of(InventoryRepository repository, LocalHypervisorFetcher fetcher, InventoryCache cache) {
        return new HypervisorSynchronizer(repository, fetcher, cache);
    }

    @Override
    protected List<Hypervisor> listLocal(InventoryCommand command) {
        return fetcher.list(command);
    }

    @Override
    protected String externalIdOf(Hypervisor entity) {
        return entity.getUuid();
    }

    @Override
    protected Hypervisor newEntity(DetailedInventoryHypervisor item, InventoryCommand command) {
        var e = new Hypervisor();
        e.setUuid(item.getExternalId());
        e.setHost(item.getHost() == null ? item.getName() : item.getHost());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(Hypervisor entity, DetailedInventoryHypervisor item) {
        String host = item.getHost() == null ? item.getName() : item.getHost();
        boolean changed = differs(entity.getHost(), host);
        entity.setHost(host);
        return changed;
    }

    @Override
    protected boolean isPresent(Hypervisor entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(Hypervisor entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    protected void cached(Hypervisor entity) {
        cache.putHypervisor(entity);
    }

    @Override
    public String getItemName() {
        return "Hypervisors";
    }
}

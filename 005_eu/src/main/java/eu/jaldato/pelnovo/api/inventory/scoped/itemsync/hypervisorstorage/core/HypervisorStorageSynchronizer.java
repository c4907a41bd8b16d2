package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisorstorage.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryHypervisorStorage;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisorstorage.infrastructure.LocalHypervisorStorageFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.entity.HypervisorStorage;

import java.util.List;

/**
 * Syncs the hypervisor storages of a hypervisor manager with what the node reports.
 */
public class HypervisorStorageSynchronizer extends SimpleItemSynchronizer<DetailedInventoryHypervisorStorage, HypervisorStorage> {

    private final LocalHypervisorStorageFetcher fetcher;

    private HypervisorStorageSynchronizer(InventoryRepository repository, LocalHypervisorStorageFetcher fetcher, InventoryCache cache) {
        super(repository, cache);
        this.fetcher = fetcher;
    }

    public static HypervisorStorageSynchronizer of(InventoryRepository repository, LocalHypervisorStorageFetcher fetcher, InventoryCache cache) {
        return new HypervisorStorageSynchronizer(repository, fetcher, cache);
    }

    @Override
    protected List<HypervisorStorage> listLocal(InventoryCommand command) {
        return fetcher.list(command);
    }

    @Override
    protected String externalIdOf(HypervisorStorage entity) {
        return entity.getUuid();
    }

    @Override
    protected HypervisorStorage newEntity(DetailedInventoryHypervisorStorage item, InventoryCommand command) {
        var e = new HypervisorStorage();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(HypervisorStorage entity, DetailedInventoryHypervisorStorage item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        return changed;
    }

    @Override
    protected boolean isPresent(HypervisorStorage entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(HypervisorStorage entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    public String getItemName() {
        return "Hypervisor Storages";
    }
}

package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.datacenter.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryDataCenter;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.datacenter.infrastructure.LocalDataCenterFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.entity.DataCenter;

import java.util.List;

/**
 * Syncs the data centers of a hypervisor manager with what the node reports.
 */
public class DataCenterSynchronizer extends SimpleItemSynchronizer<DetailedInventoryDataCenter, DataCenter> {

    private final LocalDataCenterFetcher fetcher;

    private DataCenterSynchronizer(InventoryRepository repository, LocalDataCenterFetcher fetcher, InventoryCache cache) {
        super(repository, cache);
        this.fetcher = fetcher;
    }

    public static DataCenterSynchronizer of(InventoryRepository repository, LocalDataCenterFetcher fetcher, InventoryCache cache) {
        return new DataCenterSynchronizer(repository, fetcher, cache);
    }

    @Override
    protected List<DataCenter> listLocal(InventoryCommand command) {
        return fetcher.list(command);
    }

    @Override
    protected String externalIdOf(DataCenter entity) {
        return entity.getUuid();
    }

    @Override
    protected DataCenter newEntity(DetailedInventoryDataCenter item, InventoryCommand command) {
        var e = new DataCenter();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(DataCenter entity, DetailedInventoryDataCenter item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        return changed;
    }

    @Override
    protected boolean isPresent(DataCenter entity) {
        return true;
    }

    @Override
    protected void setPresent(DataCenter entity, boolean present) {
        // data centers carry no presence flag
    }

    @Override
    protected boolean tracksPresence() {
        return false;
    }

    @Override
    public String getItemName() {
        return "Data Centers";
    }
}

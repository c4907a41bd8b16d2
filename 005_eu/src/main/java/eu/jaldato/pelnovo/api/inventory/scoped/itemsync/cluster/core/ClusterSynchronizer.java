package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.cluster.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryHypervisorCluster;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.cluster.infrastructure.LocalClusterFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;

import java.util.List;

/**
 * Syncs the hypervisor clusters of a hypervisor manager with what the node reports.
 */
public class ClusterSynchronizer extends SimpleItemSynchronizer<DetailedInventoryHypervisorCluster, HypervisorCluster> {

    private final LocalClusterFetcher fetcher;

    private ClusterSynchronizer(InventoryRepository repository, LocalClusterFetcher fetcher, InventoryCache cache) {
        super(repository, cache);
        this.fetcher = fetcher;
    }

    public static ClusterSynchronizer of(InventoryRepository repository, LocalClusterFetcher fetcher, InventoryCache cache) {
        return new ClusterSynchronizer(repository, fetcher, cache);
    }

    @Override
    protected List<HypervisorCluster> listLocal(InventoryCommand command) {
        return fetcher.list(command);
    }

    @Override
    protected String externalIdOf(HypervisorCluster entity) {
        return entity.getUuid();
    }

    @Override
    protected HypervisorCluster newEntity(DetailedInventoryHypervisorCluster item, InventoryCommand command) {
        var e = new HypervisorCluster();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(HypervisorCluster entity, DetailedInventoryHypervisorCluster item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        return changed;
    }

    @Override
    protected boolean isPresent(HypervisorCluster entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(HypervisorCluster entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    public String getItemName() {
        return "Hypervisor Clusters";
    }
}

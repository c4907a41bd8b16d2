package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.accesskey.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryAccessKey;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;

import java.util.List;

/**
 * Syncs the access keys of a hypervisor manager with what the node reports.
 */
public class AccessKeySynchronizer extends SimpleItemSynchronizer<DetailedInventoryAccessKey, AccessKey> {

    private AccessKeySynchronizer(InventoryRepository repository, InventoryCache cache) {
        super(repository, cache);
    }

    public static AccessKeySynchronizer of(InventoryRepository repository, InventoryCache cache) {
        return new AccessKeySynchronizer(repository, cache);
    }

    @Override
    protected List<AccessKey> listLocal(InventoryCommand command) {
        return repository.listByHypervisorManager(AccessKey.class, command.getHypervisorManager().getInternalId());
    }

    @Override
    protected String externalIdOf(AccessKey entity) {
        return entity.getUuid();
    }

    @Override
    protected AccessKey newEntity(DetailedInventoryAccessKey item, InventoryCommand command) {
        var e = new AccessKey();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(AccessKey entity, DetailedInventoryAccessKey item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        return changed;
    }

    @Override
    protected boolean isPresent(AccessKey entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(AccessKey entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    public String getItemName() {
        return "Access Keys";
    }
}

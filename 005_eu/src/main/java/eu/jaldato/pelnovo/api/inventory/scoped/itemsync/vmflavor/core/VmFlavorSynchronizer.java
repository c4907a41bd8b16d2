package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmflavor.core;

import eu.jaldato.pelnovo.api.inventory.model.items.DetailedInventoryVmFlavor;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.SimpleItemSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.entity.VmFlavor;

import java.util.List;

/**
 * Syncs the vm flavors of a hypervisor manager with what the node reports.
 */
public class VmFlavorSynchronizer extends SimpleItemSynchronizer<DetailedInventoryVmFlavor, VmFlavor> {

    private VmFlavorSynchronizer(InventoryRepository repository, InventoryCache cache) {
        super(repository, cache);
    }

    public static VmFlavorSynchronizer of(InventoryRepository repository, InventoryCache cache) {
        return new VmFlavorSynchronizer(repository, cache);
    }

    @Override
    protected List<VmFlavor> listLocal(InventoryCommand command) {
        return repository.listByHypervisorManager(VmFlavor.class, command.getHypervisorManager().getInternalId());
    }

    @Override
    protected String externalIdOf(VmFlavor entity) {
        return entity.getUuid();
    }

    @Override
    protected VmFlavor newEntity(DetailedInventoryVmFlavor item, InventoryCommand command) {
        var e = new VmFlavor();
        e.setUuid(item.getExternalId());
        e.setName(item.getName());
        e.setHvManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        return e;
    }

    @Override
    protected boolean update(VmFlavor entity, DetailedInventoryVmFlavor item) {
        boolean changed = differs(entity.getName(), item.getName());
        entity.setName(item.getName());
        return changed;
    }

    @Override
    protected boolean isPresent(VmFlavor entity) {
        return entity.isPresent();
    }

    @Override
    protected void setPresent(VmFlavor entity, boolean present) {
        entity.setPresent(present);
    }

    @Override
    public String getItemName() {
        return "VM Flavors";
    }
}

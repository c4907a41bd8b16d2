package eu.jaldato.pelnovo.api.inventory.scoped.shared;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.log4j.Log4j2;

/**
 * Sync of an item kind stored as one entity per item of the hypervisor manager: new items are
 * created, known ones updated, and, in a sync of the whole manager or hypervisor, local ones the
 * node no longer reports are marked not present.
 */
@Log4j2
public abstract class SimpleItemSynchronizer<D extends InventoryItem, E extends AbstractEntity>
        extends InventorySynchronizer<D> implements SyncSelector<D> {

    protected final InventoryRepository repository;
    protected final InventoryCache cache;
    private final ItemSyncResult syncResult = new ItemSyncResult();
    private final Map<String, E> local = new LinkedHashMap<>();
    private List<D> toCreate = new ArrayList<>();
    private List<D> toUpdate = new ArrayList<>();
    private final List<E> toSetNotPresent = new ArrayList<>();

    protected SimpleItemSynchronizer(InventoryRepository repository, InventoryCache cache) {
        this.repository = repository;
        this.cache = cache;
    }

    protected abstract List<E> listLocal(InventoryCommand command);

    protected abstract String externalIdOf(E entity);

    protected abstract E newEntity(D item, InventoryCommand command);

    /**
     * Copies the item onto the entity; true when something changed.
     */
    protected abstract boolean update(E entity, D item);

    protected abstract boolean isPresent(E entity);

    protected abstract void setPresent(E entity, boolean present);

    /**
     * False for kinds whose entity has no presence flag: nothing is marked not present then.
     */
    protected boolean tracksPresence() {
        return true;
    }

    /**
     * Lets later steps find the entity.
     */
    protected void cached(E entity) {
    }

    @Override
    public String getExternalId(D item) {
        return item.getExternalId();
    }

    @Override
    public void prepare(List<D> remoteItems, InventoryCommand command) {
        List<D> remote = remoteItems == null ? List.of() : remoteItems;
        if (cache.getHypervisorManager() == null) {
            cache.setHypervisorManager(repository.getHypervisorManager(command.getHypervisorManager().getInternalId()));
        }
        listLocal(command).forEach(entity -> local.put(externalIdOf(entity), entity));
        local.values().forEach(this::cached);
        toCreate = remote.stream().filter(item -> !local.containsKey(getExternalId(item))).toList();
        toUpdate = remote.stream().filter(item -> local.containsKey(getExternalId(item))).toList();
        if (tracksPresence() && (command.getScope() == InventorySyncScope.HYPERVISOR_MANAGER
                || command.getScope() == InventorySyncScope.HYPERVISOR)) {
            var remoteIds = remote.stream().map(this::getExternalId).toList();
            local.forEach((id, entity) -> {
                if (!remoteIds.contains(id) && isPresent(entity)) {
                    toSetNotPresent.add(entity);
                }
            });
        }
    }

    @Override
    public void createNew(InventoryCommand command) {
        for (D item : toCreate) {
            E entity = repository.save(newEntity(item, command));
            cached(entity);
            syncResult.getCreatedExternalIds().add(item.getExternalId());
        }
        syncResult.setCreated(toCreate.size());
    }

    @Override
    public void updateExisting() {
        for (D item : toUpdate) {
            E entity = local.get(getExternalId(item));
            boolean changed = update(entity, item);
            if (!isPresent(entity)) {
                setPresent(entity, true);
                changed = true;
            }
            if (changed) {
                syncResult.getUpdatedExternalIds().add(item.getExternalId());
            }
        }
        syncResult.setUpdated(syncResult.getUpdatedExternalIds().size());
    }

    @Override
    public void updateMissing() {
        for (E entity : toSetNotPresent) {
            setPresent(entity, false);
            syncResult.getNotPresentExternalIds().add(externalIdOf(entity));
        }
        syncResult.setNotPresent(toSetNotPresent.size());
        log.info("{}: created {}, updated {}, not present {}", getItemName(), syncResult.getCreated(),
                syncResult.getUpdated(), syncResult.getNotPresent());
    }

    @Override
    public ItemSyncResult getSyncResult() {
        return syncResult;
    }

    protected static boolean differs(Object current, Object reported) {
        return reported != null && !reported.equals(current);
    }
}

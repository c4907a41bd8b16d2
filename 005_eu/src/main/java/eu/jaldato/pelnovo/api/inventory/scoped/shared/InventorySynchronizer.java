package eu.jaldato.pelnovo.api.inventory.scoped.shared;

import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;

import java.util.List;

/**
 * One item kind's sync: prepare the diff, then create the new items, update the known ones and
 * mark the missing ones not present.
 */
public abstract class InventorySynchronizer<T> {

    public ItemSyncResult sync(List<T> remoteItems, InventoryCommand command) {
        prepare(remoteItems, command);
        createNew(command);
        updateExisting();
        updateMissing();
        getSyncResult().setItemName(getItemName());
        return getSyncResult();
    }

    public abstract void prepare(List<T> remoteItems, InventoryCommand command);

    public abstract void createNew(InventoryCommand command);

    public abstract void updateExisting();

    public abstract void updateMissing();

    public abstract String getItemName();

    public abstract ItemSyncResult getSyncResult();
}

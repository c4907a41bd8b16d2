/*
 * Links a storage known to another system by externalId to that storage's GUID, kept as
 * internalId. The of factory takes the GUID from a NameAndGuid and returns null when that argument
 * is null. Callers therefore need a null check before calling isValid, which in turn needs a
 * non-null GUID.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisorstorage;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryHypervisorStorage implements InventoryItem {
    private String internalId;
    private String externalId;

    public static InventoryHypervisorStorage of(String externalId, NameAndGuid originalStorage) {
        // A missing source storage yields no item at all rather than an invalid one.
        if (originalStorage == null) return null;
        final InventoryHypervisorStorage storage = new InventoryHypervisorStorage();
        storage.setExternalId(externalId);
        storage.setInternalId(originalStorage.getGuid());
        return storage;
    }

    @Override
    public boolean isValid() {
        return internalId != null;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}

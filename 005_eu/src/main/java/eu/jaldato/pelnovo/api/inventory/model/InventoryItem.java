package eu.jaldato.pelnovo.api.inventory.model;

import lombok.Data;

/**
 * What every inventory item a node reports has: the server's id (internalId, empty for a new item),
 * the platform's id (externalId), a name and whether it still exists on the platform.
 */
@Data
public abstract class InventoryItem {
    private String internalId;
    private String externalId;
    private String name;
    private Boolean present = Boolean.TRUE;

    public boolean isPresent() {
        return !Boolean.FALSE.equals(present);
    }
}

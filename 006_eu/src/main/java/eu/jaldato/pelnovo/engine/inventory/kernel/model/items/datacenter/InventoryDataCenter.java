package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.datacenter;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A data center reported by an inventory sync, by its ids on the server and on the platform.
 */
@Getter
@Setter
@EqualsAndHashCode
public class InventoryDataCenter implements InventoryItem {
    private String internalId;
    private String externalId;

    /**
     * Only the external id decides validity.
     */
    @Override
    public boolean isValid() {
        return externalId != null;
    }
}

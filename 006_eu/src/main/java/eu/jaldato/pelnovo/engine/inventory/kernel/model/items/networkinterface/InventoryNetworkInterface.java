package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A network interface reported by an inventory sync, by its ids on the server and on the platform.
 */
@Getter
@Setter
@EqualsAndHashCode
public class InventoryNetworkInterface implements InventoryItem {
    private String internalId;
    private String externalId;

    /**
     * Only the external id decides validity, as for the interface details.
     */
    @Override
    public boolean isValid() {
        return externalId != null;
    }
}

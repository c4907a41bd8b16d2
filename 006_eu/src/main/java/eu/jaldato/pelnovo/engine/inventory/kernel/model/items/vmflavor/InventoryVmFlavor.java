/*
 * A minimal VM flavor reference holding an internal and an external id, counted valid whenever the
 * external id is set.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryVmFlavor implements InventoryItem {

    private String internalId;

    private String externalId;

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    /**
     * Leaves internalId null; passing null gives an invalid reference.
     */
    public static InventoryVmFlavor of(String externalId) {
        InventoryVmFlavor flavor = new InventoryVmFlavor();
        flavor.setExternalId(externalId);
        return flavor;
    }
}

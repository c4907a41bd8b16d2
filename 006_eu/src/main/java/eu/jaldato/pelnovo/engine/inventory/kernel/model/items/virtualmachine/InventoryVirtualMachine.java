/*
 * Holds the external and internal IDs of a virtual machine entry, built either from a device ID
 * through of or through the Lombok builder. Validity depends only on the external ID.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * The builder goes through the all-args constructor, while of uses the no-args one and leaves
 * internalId null.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class InventoryVirtualMachine implements InventoryItem {

    private String internalId;
    private String externalId;

    public static InventoryVirtualMachine of(String deviceId) {
        InventoryVirtualMachine inventoryVirtualMachine = new InventoryVirtualMachine();
        inventoryVirtualMachine.setExternalId(deviceId);
        return inventoryVirtualMachine;
    }

    @Override
    public boolean isValid() {
        return externalId != null;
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

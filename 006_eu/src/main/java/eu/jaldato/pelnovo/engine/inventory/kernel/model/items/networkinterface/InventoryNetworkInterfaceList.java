/*
 * Holds the id-only network interfaces produced by InventoryNetworkInterfaceDetailsList, with
 * Lombok getters and setters. Validity requires every element to be valid, and empty means a
 * present set with no elements. A null set makes isValid throw.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryNetworkInterfaceList implements InventoryItemList {
    private Set<InventoryNetworkInterface> inventoryNetworkInterfaces;

    @Override
    public boolean isValid() {
        return inventoryNetworkInterfaces.stream().allMatch(InventoryNetworkInterface::isValid);
    }

    @Override
    public boolean isEmpty() {
        return inventoryNetworkInterfaces != null && inventoryNetworkInterfaces.isEmpty();
    }
}

/*
 * Represents a hypervisor manager as an internal id and a HypervisorManagerType, with Lombok
 * generating the builder, getters and setters. Validity rests on the internal id alone, and of
 * builds an instance holding only that id, leaving the type null.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
@Setter
public class InventoryHypervisorManager implements InventoryItem {
    private String internalId;
    private HypervisorManagerType type;

    @Override
    public boolean isValid() {
        return internalId != null;
    }

    public static InventoryHypervisorManager of(String internalId) {
        return InventoryHypervisorManager.builder().internalId(internalId).build();
    }
}

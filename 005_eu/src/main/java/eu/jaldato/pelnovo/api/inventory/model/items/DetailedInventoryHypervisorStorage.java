package eu.jaldato.pelnovo.api.inventory.model.items;

import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.inventory.model.InventoryRef;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A hypervisor storage as the node reports it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryHypervisorStorage extends InventoryItem {
    private InventoryRef dataCenter;
    private InventoryRef project;
}

package eu.jaldato.pelnovo.api.inventory.model.items;

import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.inventory.model.InventoryRef;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A data center as the node reports it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryDataCenter extends InventoryItem {
    private InventoryRef dataCenter;
    private InventoryRef project;
}

package eu.jaldato.pelnovo.api.inventory.model.items;

import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A security group as the node reports it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventorySecurityGroup extends InventoryItem {
}

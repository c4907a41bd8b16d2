package eu.jaldato.pelnovo.api.inventory.model.items;

import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An authentication domain of a cloud platform as the node reports it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryAuthenticationDomain extends InventoryItem {
    private String domainId;
    private String user;
    private String defaultProjectName;
}

package eu.jaldato.pelnovo.api.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reference from one inventory item to another, by the server's and the platform's id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InventoryRef {
    private String internalId;
    private String externalId;
}

package eu.jaldato.pelnovo.api.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The host a virtual machine runs on.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InventoryHypervisor {
    private String internalId;
    private String host;
}

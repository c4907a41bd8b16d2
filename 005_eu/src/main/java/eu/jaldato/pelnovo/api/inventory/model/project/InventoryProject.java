package eu.jaldato.pelnovo.api.inventory.model.project;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reference to a project.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InventoryProject {
    private String internalId;
    private String externalId;
}

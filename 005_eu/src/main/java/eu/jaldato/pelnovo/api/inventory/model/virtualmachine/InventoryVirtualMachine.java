package eu.jaldato.pelnovo.api.inventory.model.virtualmachine;

import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Reference to a virtual machine, with its project.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InventoryVirtualMachine {
    private String internalId;
    private String externalId;
    private InventoryProject project;
}

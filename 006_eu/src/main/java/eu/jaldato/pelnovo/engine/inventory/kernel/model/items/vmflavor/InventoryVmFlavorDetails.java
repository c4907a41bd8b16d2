/*
 * Full description of a VM flavor: sizing, configuration, the present and shared flags, and links
 * to its hypervisor manager, clusters and projects, assembled through the Lombok builder. Like the
 * short reference, it is valid only when the external id is set, and toInventoryVmFlavor cuts it
 * down to that reference.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryClusterList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProjectList;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class InventoryVmFlavorDetails implements InventoryItem {
    String internalId;

    String externalId;

    boolean present;

    String name;

    Integer vcpus;

    Long ram;

    Long totalDiskSpace;

    String configuration;

    boolean shared;

    InventoryHypervisorManager hypervisorManager;

    InventoryClusterList clusters;

    InventoryProjectList projects;

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    /**
     * Copies only the two ids, so sizing, flags and relation data never reach the reference.
     */
    public InventoryVmFlavor toInventoryVmFlavor() {
        InventoryVmFlavor inventoryVmFlavor = new InventoryVmFlavor();
        inventoryVmFlavor.setInternalId(internalId);
        inventoryVmFlavor.setExternalId(externalId);
        return inventoryVmFlavor;
    }
}

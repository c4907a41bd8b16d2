/*
 * Holds one project entry of the inventory, keyed by an external ID taken from a tenant ID. The
 * internal ID is filled in later through its setter, and the entry counts as valid once the
 * external ID is set.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryProject implements InventoryItem {

    private String internalId;
    private String externalId;

    /**
     * Only externalId is filled, so internalId stays null until setInternalId is called.
     */
    public static InventoryProject of(String tenantId) {
        InventoryProject inventoryProject = new InventoryProject();
        inventoryProject.setExternalId(tenantId);
        return inventoryProject;
    }

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}

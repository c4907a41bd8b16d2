/*
 * Minimal snapshot record that carries only an internal identifier and counts as valid once that
 * identifier is non-null.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisksnapshot;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryVmDiskSnapshot implements InventoryItem{
    private String internalId;

    @Override
    public boolean isValid(){
        return internalId != null;
    }

    public String getInternalId() {
        return this.internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }
}

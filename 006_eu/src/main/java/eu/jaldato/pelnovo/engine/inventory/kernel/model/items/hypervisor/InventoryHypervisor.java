/*
 * Holds a hypervisor record as three mutable fields: an internal id, a host and a HypervisorType.
 * The of factory sets only the host. The type plays no part in validity.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryHypervisor implements InventoryItem {
    private String internalId;
    private String host;
    private HypervisorType type;

    @Override
    public boolean isValid() {
        // Either identifier is enough, so an item built by of with a non-null host is already
        // valid even though its internal id is null.
        return internalId!= null || host!=null;
    }

    public static InventoryHypervisor of(String host) {
        final InventoryHypervisor inventoryHypervisor = new InventoryHypervisor();
        inventoryHypervisor.setHost(host);
        return inventoryHypervisor;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getHost() {
        return host;
    }

    public HypervisorType getType() {
        return type;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setType(HypervisorType type) {
        this.type = type;
    }
}

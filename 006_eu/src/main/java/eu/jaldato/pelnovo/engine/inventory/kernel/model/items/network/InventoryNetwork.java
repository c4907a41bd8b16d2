/*
 * Holds a network as an external id, supplied by of, and an internal id that only the setter
 * fills. Unlike the storage and hypervisor manager items, validity depends on the external id, so
 * a freshly built network is valid whenever the id passed to of is non-null.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.network;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryNetwork implements InventoryItem {
    private String internalId;
    private String externalId;

    public static InventoryNetwork of(String networkId) {
        final InventoryNetwork network = new InventoryNetwork();
        network.setExternalId(networkId);
        return network;
    }

    @Override
    public boolean isValid() {
        return externalId!= null;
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

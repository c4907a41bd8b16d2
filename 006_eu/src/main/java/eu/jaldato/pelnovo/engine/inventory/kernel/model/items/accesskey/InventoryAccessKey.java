/*
 * Models an access key in the inventory by its name and its internal and external ids; it counts
 * as valid only once an external id is set.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;

public class InventoryAccessKey implements InventoryItem {

    private String internalId;
    private String externalId;
    private String name;

    /**
     * A null name returns null, not an empty key; the new key has no ids, so isValid stays false
     * until setExternalId is called.
     */
    public static InventoryAccessKey of(String keyName) {
        if (keyName == null) return null;

        InventoryAccessKey accessKey = new InventoryAccessKey();
        accessKey.setName(keyName);
        return accessKey;
    }

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    public String getInternalId() {
        return this.internalId;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getName() {
        return this.name;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

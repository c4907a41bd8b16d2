/*
 * Describes one network interface in full: its ids, name, presence flag, MAC address and links to
 * its network and virtual machine, built through Lombok. Validity rests on externalId alone.
 * toInventoryInterface reduces it to the lighter InventoryNetworkInterface that
 * InventoryNetworkInterfaceList holds.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItem;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.network.InventoryNetwork;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class InventoryNetworkInterfaceDetails implements InventoryItem {
    private String internalId;
    private String externalId;
    private String name;
    private boolean present;
    private String macAddress;
    private InventoryNetwork network;
    private InventoryVirtualMachine virtualMachine;

    @Override
    public boolean isValid() {
        return externalId != null;
    }

    /**
     * Only the two ids carry over. Name, MAC address, presence and the linked network and machine
     * are dropped, and each call returns a new object.
     */
    public InventoryNetworkInterface toInventoryInterface() {
        final InventoryNetworkInterface inventoryNetworkInterface = new InventoryNetworkInterface();
        inventoryNetworkInterface.setExternalId(externalId);
        inventoryNetworkInterface.setInternalId(internalId);
        return inventoryNetworkInterface;
    }
}

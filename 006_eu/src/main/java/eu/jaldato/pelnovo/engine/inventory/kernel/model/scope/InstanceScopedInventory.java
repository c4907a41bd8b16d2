/*
 * Groups what is inventoried for one virtual machine instance: the VM itself plus its network
 * interfaces, disks, flavors and access keys. Validity depends only on the VM, while emptiness
 * needs every part to be absent or empty, so an instance with only attached lists filled is
 * neither valid nor empty.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.scope;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetailsList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class InstanceScopedInventory {
    /**
     * Shared instance with every field null, so it is empty and invalid; its setters are public,
     * so any change to it is seen by all its users.
     */
    public static final InstanceScopedInventory EMPTY = new InstanceScopedInventory();

    private InventoryVirtualMachineDetails virtualMachine;

    private InventoryNetworkInterfaceDetailsList networkInterfaces;

    private InventoryVmDiskDetailsList disks;

    private InventoryVmFlavorDetailsList flavors;

    private InventoryAccessKeyDetailsList accessKeys;

    public boolean isValid() {
        return virtualMachine != null && virtualMachine.isValid();
    }

    public boolean isEmpty() {
        return (virtualMachine == null || !virtualMachine.isValid())
                && (networkInterfaces == null || networkInterfaces.isEmpty())
                && (disks == null || disks.isEmpty())
                && (flavors == null || flavors.isEmpty())
                && (accessKeys == null || accessKeys.isEmpty());
    }
}

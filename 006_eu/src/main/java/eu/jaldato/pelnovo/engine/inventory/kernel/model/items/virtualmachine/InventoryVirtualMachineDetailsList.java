/*
 * Holds the set of virtual-machine details for an inventory item list and reports validity and
 * emptiness over that set.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;

import java.util.Set;

public class InventoryVirtualMachineDetailsList implements InventoryItemList {

    private Set<InventoryVirtualMachineDetails> virtualMachines;

    @Override
    public boolean isValid() {
        // A null set counts as valid; otherwise every entry must be valid, and an empty set passes
        // because allMatch over no elements is true.
        return virtualMachines == null || virtualMachines.stream().allMatch(InventoryVirtualMachineDetails::isValid);
    }

    @Override
    public boolean isEmpty() {
        // Null and empty sets are both reported as empty.
        return virtualMachines == null || virtualMachines.isEmpty();
    }

    public Set<InventoryVirtualMachineDetails> getVirtualMachines() {
        return virtualMachines;
    }

    public void setVirtualMachines(Set<InventoryVirtualMachineDetails> virtualMachines) {
        this.virtualMachines = virtualMachines;
    }
}

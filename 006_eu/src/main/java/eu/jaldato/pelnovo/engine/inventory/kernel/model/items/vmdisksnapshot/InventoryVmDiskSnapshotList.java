/*
 * Groups disk snapshots in a set that is validated as a whole; it is empty when the set is null or
 * has no elements.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisksnapshot;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;

import java.util.Set;

public class InventoryVmDiskSnapshotList implements InventoryItemList{
    private Set<InventoryVmDiskSnapshot> vmDiskSnapshots;

    @Override
    public boolean isValid(){
        // An empty set gives true, since allMatch holds with no elements, so an empty list is both
        // empty and valid.
        return vmDiskSnapshots.stream().allMatch(InventoryVmDiskSnapshot::isValid);
    }

    @Override
    public boolean isEmpty() {
        return vmDiskSnapshots == null || vmDiskSnapshots.isEmpty();
    }

    public Set<InventoryVmDiskSnapshot> getVmDiskSnapshots() {
        return this.vmDiskSnapshots;
    }

    public void setVmDiskSnapshots(Set<InventoryVmDiskSnapshot> vmDiskSnapshots) {
        this.vmDiskSnapshots = vmDiskSnapshots;
    }
}

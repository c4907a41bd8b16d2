/*
 * Wraps a set of disk records as one inventory list: it checks them as a group, merges other lists
 * into its own set, and converts itself to the RemoteVmDiskList request model through the
 * MapStruct InventoryMapper.
 */
package eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryItemList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.InventoryMapper;

import io.swagger.client.model.RemoteVmDiskList;

import java.util.Set;

import org.mapstruct.factory.Mappers;

public class InventoryVmDiskDetailsList implements InventoryItemList {
    private Set<InventoryVmDiskDetails> disks;

    @Override
    public boolean isValid() {
        // An empty set gives true, because allMatch holds for a stream with no elements.
        return disks.stream().allMatch(InventoryVmDiskDetails::isValid);
    }

    @Override
    public boolean isEmpty() {
        // A null set and an empty set are treated alike.
        return disks == null || disks.isEmpty();
    }

    public RemoteVmDiskList toRequest() {
        InventoryMapper mapper = Mappers.getMapper(InventoryMapper.class);
        return mapper.toRemoteVmDiskList(this);
    }

    public static InventoryVmDiskDetailsList of(Set<InventoryVmDiskDetails> disks) {
        return new InventoryVmDiskDetailsList(disks);
    }

    public void joinList(InventoryVmDiskDetailsList inventoryVmDiskDetailsList) {
        // Elements are added into this list's own set, so that set must accept additions; the
        // other list is left unchanged.
        disks.addAll(inventoryVmDiskDetailsList.getDisks());
    }

    public Set<InventoryVmDiskDetails> getDisks() {
        return this.disks;
    }

    public void setDisks(Set<InventoryVmDiskDetails> disks) {
        this.disks = disks;
    }

    public InventoryVmDiskDetailsList(Set<InventoryVmDiskDetails> disks) {
        this.disks = disks;
    }
}

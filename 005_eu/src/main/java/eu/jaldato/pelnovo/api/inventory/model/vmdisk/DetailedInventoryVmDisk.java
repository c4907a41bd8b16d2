package eu.jaldato.pelnovo.api.inventory.model.vmdisk;

import eu.jaldato.pelnovo.api.entity.VmDisk;
import eu.jaldato.pelnovo.api.inventory.model.InventoryItem;
import eu.jaldato.pelnovo.api.inventory.model.project.InventoryProject;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.InventoryVirtualMachine;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A disk of a virtual machine as the node reports it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailedInventoryVmDisk extends InventoryItem {
    private InventoryVirtualMachine virtualMachine;

    public static DetailedInventoryVmDisk of(VmDisk disk) {
        var item = new DetailedInventoryVmDisk();
        item.setInternalId(disk.getGuid());
        item.setExternalId(disk.getUuid());
        item.setName(disk.getName());
        item.setPresent(disk.isPresent());
        var vm = disk.getVirtualMachine();
        if (vm != null) {
            item.setVirtualMachine(new InventoryVirtualMachine(vm.getGuid(), vm.getUuid(),
                    vm.getProject() == null ? null : new InventoryProject(vm.getProject().getGuid(), vm.getProject().getUuid())));
        }
        return item;
    }
}

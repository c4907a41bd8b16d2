package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.core;

import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.DetailedInventoryVirtualMachine;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The VM diff of one sync.
 */
@Data
public class VirtualMachinesToSync {
    private List<DetailedInventoryVirtualMachine> vmsToCreate = new ArrayList<>();
    private List<DetailedInventoryVirtualMachine> vmsToUpdate = new ArrayList<>();
    private List<DetailedInventoryVirtualMachine> vmsToSetNotPresent = new ArrayList<>();
    private List<DetailedInventoryVirtualMachine> duplicatedLocalVms = new ArrayList<>();
    private List<DetailedInventoryVirtualMachine> duplicatedRemoteVms = new ArrayList<>();
}

package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.core;

import eu.jaldato.pelnovo.api.inventory.model.vmdisk.DetailedInventoryVmDisk;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The VM disk diff of one sync.
 */
@Data
public class VmDisksToSync {
    private List<DetailedInventoryVmDisk> vmDisksToCreate = new ArrayList<>();
    private List<DetailedInventoryVmDisk> vmDisksToUpdate = new ArrayList<>();
    private List<DetailedInventoryVmDisk> vmDisksToSetNotPresent = new ArrayList<>();
    private List<DetailedInventoryVmDisk> duplicatedLocalVmDisks = new ArrayList<>();
    private List<DetailedInventoryVmDisk> duplicatedRemoteVmDisks = new ArrayList<>();
}

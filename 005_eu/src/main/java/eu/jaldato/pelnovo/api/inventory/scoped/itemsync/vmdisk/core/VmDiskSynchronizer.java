package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.core;

import eu.jaldato.pelnovo.api.entity.VmDisk;
import eu.jaldato.pelnovo.api.inventory.model.vmdisk.DetailedInventoryVmDisk;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.infrastructure.VmDiskSyncSelector;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.ItemSyncResult;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.log4j.Log4j2;

/**
 * Syncs the disks of the VMs with what the node reports; an item belongs to its VM, which an
 * earlier step synced.
 */
@Log4j2
public class VmDiskSynchronizer extends InventorySynchronizer<DetailedInventoryVmDisk> {

    private final InventoryRepository repository;
    private final InventoryCache cache;
    private final VmDisksToSync toSync = new VmDisksToSync();
    private final ItemSyncResult syncResult = new ItemSyncResult();
    private final Map<String, VmDisk> local = new HashMap<>();

    private VmDiskSynchronizer(InventoryRepository repository, InventoryCache cache) {
        this.repository = repository;
        this.cache = cache;
    }

    public static VmDiskSynchronizer of(InventoryRepository repository, InventoryCache cache) {
        return new VmDiskSynchronizer(repository, cache);
    }

    @Override
    public void prepare(List<DetailedInventoryVmDisk> remoteItems, InventoryCommand command) {
        List<DetailedInventoryVmDisk> remote = remoteItems == null ? List.of() : remoteItems;
        var selector = VmDiskSyncSelector.of(toSync, command.getCurrentProjectExternalId());
        var entities = repository.listVmDisks(command.getHypervisorManager().getInternalId());
        entities.forEach(entity -> local.put(key(entity.getVirtualMachine() == null ? null : entity.getVirtualMachine().getUuid(), entity.getUuid()), entity));
        List<DetailedInventoryVmDisk> localItems = entities.stream().map(DetailedInventoryVmDisk::of).toList();
        selector.findDuplicatedVmDisks(localItems, remote, syncResult);
        selector.findVmDisksToSync(remote, localItems, command.getScope());
        selector.handleDuplicatedVmDisks(command.getDuplicateStrategy(), syncResult);
    }

    @Override
    public void createNew(InventoryCommand command) {
        for (DetailedInventoryVmDisk item : toSync.getVmDisksToCreate()) {
            var entity = new VmDisk();
            entity.setUuid(item.getExternalId());
            entity.setName(item.getName());
            entity.setVirtualMachine(vm(item));
            repository.save(entity);
            syncResult.getCreatedExternalIds().add(item.getExternalId());
        }
        syncResult.setCreated(syncResult.getCreatedExternalIds().size());
    }

    @Override
    public void updateExisting() {
        for (DetailedInventoryVmDisk item : toSync.getVmDisksToUpdate()) {
            var entity = local.get(key(vmExternalId(item), item.getExternalId()));
            if (entity == null) {
                continue;
            }
            boolean changed = (item.getName() != null && !item.getName().equals(entity.getName())) || !entity.isPresent();
            entity.setName(item.getName() == null ? entity.getName() : item.getName());
            entity.setPresent(true);
            if (changed) {
                syncResult.getUpdatedExternalIds().add(item.getExternalId());
            }
        }
        syncResult.setUpdated(syncResult.getUpdatedExternalIds().size());
    }

    @Override
    public void updateMissing() {
        for (DetailedInventoryVmDisk item : toSync.getVmDisksToSetNotPresent()) {
            var entity = local.get(key(vmExternalId(item), item.getExternalId()));
            if (entity != null && entity.isPresent()) {
                entity.setPresent(false);
                syncResult.getNotPresentExternalIds().add(item.getExternalId());
            }
        }
        syncResult.setNotPresent(syncResult.getNotPresentExternalIds().size());
        log.info("{}: created {}, updated {}, not present {}", getItemName(), syncResult.getCreated(),
                syncResult.getUpdated(), syncResult.getNotPresent());
    }

    @Override
    public String getItemName() {
        return "VM Disks";
    }

    @Override
    public ItemSyncResult getSyncResult() {
        return syncResult;
    }

    private VirtualMachine vm(DetailedInventoryVmDisk item) {
        return cache.getVm(vmExternalId(item));
    }

    private static String vmExternalId(DetailedInventoryVmDisk item) {
        return item.getVirtualMachine() == null ? null : item.getVirtualMachine().getExternalId();
    }

    private static String key(String vmExternalId, String externalId) {
        return vmExternalId + "/" + externalId;
    }
}

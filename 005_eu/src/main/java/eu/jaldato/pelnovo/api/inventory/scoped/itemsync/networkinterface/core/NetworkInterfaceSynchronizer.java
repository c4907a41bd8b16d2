package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.networkinterface.core;

import eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard;
import eu.jaldato.pelnovo.api.inventory.model.networkinterface.DetailedInventoryNetworkInterfaceCard;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.networkinterface.infrastructure.NetworkInterfaceSyncSelector;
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
 * Syncs the network interfaces of the VMs with what the node reports; an item belongs to its VM, which an
 * earlier step synced.
 */
@Log4j2
public class NetworkInterfaceSynchronizer extends InventorySynchronizer<DetailedInventoryNetworkInterfaceCard> {

    private final InventoryRepository repository;
    private final InventoryCache cache;
    private final NetworkInterfacesToSync toSync = new NetworkInterfacesToSync();
    private final ItemSyncResult syncResult = new ItemSyncResult();
    private final Map<String, NetworkInterfaceCard> local = new HashMap<>();

    private NetworkInterfaceSynchronizer(InventoryRepository repository, InventoryCache cache) {
        this.repository = repository;
        this.cache = cache;
    }

    public static NetworkInterfaceSynchronizer of(InventoryRepository repository, InventoryCache cache) {
        return new NetworkInterfaceSynchronizer(repository, cache);
    }

    @Override
    public void prepare(List<DetailedInventoryNetworkInterfaceCard> remoteItems, InventoryCommand command) {
        List<DetailedInventoryNetworkInterfaceCard> remote = remoteItems == null ? List.of() : remoteItems;
        var selector = NetworkInterfaceSyncSelector.of(toSync, command.getCurrentProjectExternalId());
        var entities = repository.listNetworkInterfaceCards(command.getHypervisorManager().getInternalId());
        entities.forEach(entity -> local.put(key(entity.getVirtualMachine() == null ? null : entity.getVirtualMachine().getUuid(), entity.getUuid()), entity));
        List<DetailedInventoryNetworkInterfaceCard> localItems = entities.stream().map(DetailedInventoryNetworkInterfaceCard::of).toList();
        selector.findDuplicatedNetworkInterfaces(localItems, remote, syncResult);
        selector.findNetworkInterfacesToSync(remote, localItems, command.getScope());
        selector.handleDuplicatedNetworkInterfaces(command.getDuplicateStrategy(), syncResult);
    }

    @Override
    public void createNew(InventoryCommand command) {
        for (DetailedInventoryNetworkInterfaceCard item : toSync.getNetworkInterfacesToCreate()) {
            var entity = new NetworkInterfaceCard();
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
        for (DetailedInventoryNetworkInterfaceCard item : toSync.getNetworkInterfacesToUpdate()) {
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
        for (DetailedInventoryNetworkInterfaceCard item : toSync.getNetworkInterfacesToSetNotPresent()) {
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
        return "Network Interface Cards";
    }

    @Override
    public ItemSyncResult getSyncResult() {
        return syncResult;
    }

    private VirtualMachine vm(DetailedInventoryNetworkInterfaceCard item) {
        return cache.getVm(vmExternalId(item));
    }

    private static String vmExternalId(DetailedInventoryNetworkInterfaceCard item) {
        return item.getVirtualMachine() == null ? null : item.getVirtualMachine().getExternalId();
    }

    private static String key(String vmExternalId, String externalId) {
        return vmExternalId + "/" + externalId;
    }
}

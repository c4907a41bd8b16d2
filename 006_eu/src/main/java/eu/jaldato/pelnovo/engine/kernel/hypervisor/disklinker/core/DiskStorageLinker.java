/*
 * Sets each virtual machine disk's original storage by matching the text before the first ':' in
 * its name against the storages fetched for the command's hypervisor manager or hypervisor. Disks
 * whose names lack ':' are collected during the walk and removed afterwards from the command's own
 * nested map. That same map is then returned, changed in place rather than copied.
 */
package eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.infrastructure.HvStorageSbrRestApi;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.DiskStorageLinkerUseCase;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.HvStorageSbrClient;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.model.DiskStorageLinkerCommand;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AllArgsConstructor
public class DiskStorageLinker implements DiskStorageLinkerUseCase {

    private static final Logger log = LoggerFactory.getLogger(DiskStorageLinker.class);

    private final HvStorageSbrClient client;

    public static DiskStorageLinker of(HvStorageSbrClient client) {
        return new DiskStorageLinker(client);
    }

    public static DiskStorageLinker create() {
        return of(new HvStorageSbrRestApi());
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> linkWithDisks(DiskStorageLinkerCommand command) {
        Map<String, VirtualMachineDisk> corruptedDisksMap = new HashMap<>();
        // Collectors.toMap throws IllegalStateException if two fetched storages share a name, so
        // storage names must be unique.
        Map<String, NameAndGuid> storageNameToNameAndGuidMap = getStorageUuidtoLocalGuidMap(command).values().stream()
                .collect(Collectors.toMap(NameAndGuid::getName, e -> e));
        command.getDiskMap().values().forEach(vm -> vm.values().forEach(disk -> {
            // A name without ':' makes indexOf return -1, so substring(0, -1) throws and the disk
            // is marked corrupted; "ds1:a.vmdk" yields "ds1".
            try {
                // the storage name is the part of the disk name before the first ':'
                String storageName = disk.getName().substring(0, disk.getName().indexOf(':'));
                // A prefix that matches no storage name stores null, and that disk stays in the
                // map.
                disk.setOriginalStorage(storageNameToNameAndGuidMap.get(storageName));
            } catch (StringIndexOutOfBoundsException e) {
                log.warn("Disk name: {}, Guid: {} is corrupted", disk.getName(), disk.getGuid());
                // Corrupted disks are only collected here, because removing entries from the maps
                // being iterated would break the forEach.
                corruptedDisksMap.put(disk.getUuid(), disk);
            }
        }));
        if (!corruptedDisksMap.isEmpty()) {
            log.debug("Removing corrupted disks {}", corruptedDisksMap);
            removeCorruptedDisk(command.getDiskMap(), corruptedDisksMap);
        }
        return command.getDiskMap();
    }

    /**
     * Drops only the disk while its VM entry still holds other disks, else the whole entry. With
     * two disks both corrupted, the first removal leaves one and the second removes the VM. Outer
     * keys must be VM guids and inner keys disk uuids.
     */
    private void removeCorruptedDisk(Map<String, Map<String, VirtualMachineDisk>> diskMap, Map<String, VirtualMachineDisk> corruptedDisksMap) {
        corruptedDisksMap.values().forEach( disk -> {
            if(getDisksAttachedToVmCount(diskMap, disk) > 1) {
                diskMap.get(disk.getVirtualMachine().getGuid()).remove(disk.getUuid());
            } else {
                diskMap.remove(disk.getVirtualMachine().getGuid());
            }
        });
    }

    /**
     * The manager id wins whenever it is non-null, and the hypervisor id is used only otherwise;
     * the map keys are storage uuids.
     */
    private Map<String, NameAndGuid> getStorageUuidtoLocalGuidMap(DiskStorageLinkerCommand command) {
        if (command.getHypervisorManagerInternalId() != null) {
            return client.getHypervisorStoragesByHvm(command.getHypervisorManagerInternalId()).stream()
                    .collect(Collectors.toMap(HypervisorStorage::getUuid, e -> new NameAndGuid(e.getGuid(), e.getName())));
        }
        return client.getHypervisorStoragesByHv(command.getHypervisorInternalId()).stream()
                .collect(Collectors.toMap(HypervisorStorage::getUuid, e -> new NameAndGuid(e.getGuid(), e.getName())));
    }

    private static Integer getDisksAttachedToVmCount(Map<String, Map<String, VirtualMachineDisk>> vmDisksMap, VirtualMachineDisk disk) {
        return vmDisksMap.get(disk.getVirtualMachine().getGuid()).size();
    }

}

/*
 * Builds, for each synced VMware VM, a map of backup-eligible disk records keyed by disk uuid.
 * prepareDiskMap first fetches each distinct datastore summary once through the resource fetcher,
 * then createDiskRecord turns every virtual disk into a VirtualMachineDisk, attaching the original
 * storage found in the injected storage map. Both dependencies are set in the constructor and only
 * read afterward.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.vmdisk.core;

import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmToSynchronize;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase.SyncedVirtualMachine;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareVmDiskSynchronizer {

    private static final Logger log = LogManager.getLogger(VmwareVmDiskSynchronizer.class);
    private final VmwareResourceFetcher resourceFetcher;
    /**
     * Keyed by hypervisor guid, optionally followed by a dash and the datastore name.
     */
    private final Map<String, NameAndGuid> storageUuidToNameAndGuidMap;

    /**
     * Result maps VM uuid to that VM's disks; two entries with the same VM uuid make toMap throw
     * IllegalStateException. Disks of entries without a VM still trigger datastore fetches.
     */
    public Map<String, Map<String, VirtualMachineDisk>> prepareDiskMap(List<SyncedVirtualMachine> syncedVms) {
        // Datastore values are deduplicated before fetching, so a datastore shared by many disks
        // is requested once and toMap sees no key clash.
        Map<String, DatastoreSummary> datastores = syncedVms.stream()
                .map(SyncedVirtualMachine::getVmToSync)
                .map(VmToSynchronize::getVirtualDisks)
                .flatMap(Collection::stream)
                .map(disk -> GenericBackingInfoData.getFromDisk(disk, false))
                .map(GenericBackingInfoData::getDatastoreValue)
                .distinct()
                .map(dataStoreValue -> {
                    // Rebuilds a Datastore managed object reference from the backing's value,
                    // which is what the fetcher takes.
                    ManagedObjectReference moRef = new ManagedObjectReference();
                    moRef.setType("Datastore");
                    moRef.setValue(dataStoreValue);
                    return moRef;
                })
                .collect(Collectors.toMap(moRef -> moRef.getValue(), moRef -> resourceFetcher.fetchDatastoreSummary(moRef)));

        // Only entries with a VM contribute; each maps its disks against the shared datastore map.
        return syncedVms.stream()
                .filter(syncedVm -> syncedVm.getVirtualMachine().isPresent())
                .collect(Collectors.toMap(
                        syncedVm -> syncedVm.getVirtualMachine().get().getUuid(),
                        syncedVm -> mapVmDisks(syncedVm.getVmToSync().getVirtualDisks(),
                        syncedVm.getVirtualMachine().get(),
                        datastores)
                ));
    }

    /**
     * Any failure while mapping, including two disks ending with the same uuid in toMap, is
     * wrapped in ExternalAPIException.
     */
    private Map<String, VirtualMachineDisk> mapVmDisks(List<VirtualDisk> disks, VirtualMachine vm, Map<String, DatastoreSummary> datastores) {
        try {
            return disks.stream()
                    .map(disk -> createDiskRecord(disk, vm, datastores))
                    .flatMap(Optional::stream)
                    .collect(Collectors.toMap(VirtualMachineDisk::getUuid, disk -> disk));

        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private Optional<VirtualMachineDisk> createDiskRecord(VirtualDisk disk,
                                                          VirtualMachine vm,
                                                          Map<String, DatastoreSummary> datastores) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        GenericBackingInfoData backingInfo = GenericBackingInfoData.getFromDisk(disk, false);

        // An empty result is dropped by flatMap in mapVmDisks.
        if (!backingInfo.isValidForBackup()) {
            log.warn("Skipping disk: {} - it is not valid for backup", backingInfo.getDiskPath());
            return Optional.empty();
        }

        vmDisk.setDevicePath(backingInfo.getDiskPath());
        vmDisk.setVirtualMachine(vm.getNameAndGuid());
        // Overwritten at the end by the uuid derived from this record and the VM.
        vmDisk.setUuid(backingInfo.getUuid());
        vmDisk.setName(disk.getDeviceInfo().getLabel());
        vmDisk.setControllerId(disk.getControllerKey().toString());
        vmDisk.setSlot(disk.getUnitNumber().toString());

        // No entry for the datastore leaves original storage unset.
        DatastoreSummary datastoreSummary = datastores.get(backingInfo.getDatastoreValue());
        if (datastoreSummary != null) {
            vmDisk.setOriginalStorage(getOriginalStorageFromVirtualDisk(datastoreSummary, vm.getHypervisor().getGuid()));
        }

        // Prefer the byte capacity; otherwise convert KB, so 2048 KB becomes 2097152 bytes, with
        // 1024L keeping the product in long arithmetic.
        if (disk.getCapacityInBytes() != null) {
            vmDisk.setSize(disk.getCapacityInBytes());
        } else {
            vmDisk.setSize(disk.getCapacityInKB() * 1024L);
        }

        // Must stay last: mapVmDisks keys its map by this final uuid.
        vmDisk.setUuid(VmwareDiskNonDuplicateUuidComponents.createFor(vmDisk, vm).toNonDuplicateDiskUuid());

        return Optional.of(vmDisk);
    }

    /**
     * Builds the key hypervisorGuid-datastoreName, so guid h1 and datastore ds1 give h1-ds1;
     * without a name the key is the guid alone. Returns null when the storage map lacks that key.
     */
    private NameAndGuid getOriginalStorageFromVirtualDisk(DatastoreSummary datastoreSummary, String hypervisorGuid) {
        StringBuilder uuid = new StringBuilder(hypervisorGuid);

        if (Objects.nonNull(datastoreSummary) && Objects.nonNull(datastoreSummary.getName())) {
            uuid.append("-").append(datastoreSummary.getName());
        }

        return storageUuidToNameAndGuidMap.get(uuid.toString());
    }

    public VmwareVmDiskSynchronizer(VmwareResourceFetcher resourceFetcher, Map<String, NameAndGuid> storageUuidToNameAndGuidMap) {
        this.resourceFetcher = resourceFetcher;
        this.storageUuidToNameAndGuidMap = storageUuidToNameAndGuidMap;
    }
}

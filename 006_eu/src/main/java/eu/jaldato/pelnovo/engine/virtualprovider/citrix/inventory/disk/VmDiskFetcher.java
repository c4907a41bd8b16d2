/*
 * Builds a map from local VM guid to that VM's disks, keyed by disk UUID, out of the XenAPI
 * inventory of one hypervisor. listVmDisks connects the client and fetches every VDI, VM, storage
 * repository and VBD once. It also loads the hypervisor's known storages from InventoryRepository
 * as a UUID-to-NameAndGuid map. Each user or system VDI is resolved to its local storage and
 * followed through its VBD references to the VMs it is attached to, and one VirtualMachineDisk is
 * recorded per eligible attachment. Client failures are rethrown as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.inventory.disk;

import com.xensource.xenapi.Types;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.CitrixClient;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.inventory.InventoryRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.CitrixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.StorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.VirtualBlockDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.model.VirtualDiskImage;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

public class VmDiskFetcher {

    private static final Logger log = LogManager.getLogger(VmDiskFetcher.class);

    private final CitrixClient citrixClient;
    private final InventoryRepository inventoryRepository;

    public VmDiskFetcher(CitrixClient citrixClient,
                         InventoryRepository inventoryRepository) {
        this.citrixClient = citrixClient;
        this.inventoryRepository = inventoryRepository;
    }

    /**
     * vmUuidToNameAndGuidMap must be keyed by VM UUID, and VMs absent from it get no disks. Both
     * map levels are TreeMaps, so VM guids and disk UUIDs come out sorted. A VM with no eligible
     * disk has no entry at all.
     */
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap, String hypervisorInternalId) {
        TreeMap<String, Map<String, VirtualMachineDisk>> result = new TreeMap<>();

        try {
            // The client is connected before the four listings are fetched. Each listing is
            // fetched once and then searched in memory for every VDI, rather than being queried
            // per disk.
            citrixClient.connect();

            List<VirtualDiskImage> vmVdiToRecordMap = citrixClient.listAllVirtualDiskImages();
            List<CitrixVirtualMachine> vms = citrixClient.listAllVirtualMachines();
            List<StorageRepository> storages = citrixClient.listAllStorages();
            List<VirtualBlockDevice> virtualBlockDevices = citrixClient.listAllVirtualBlockDevice();

            Map<String, NameAndGuid> storageUuidtoLocalGuidMap = getStringNameAndGuidMapForHypervisor(hypervisorInternalId);
            // An empty storage map only logs a warning. Processing continues, and every VDI then
            // resolves to a null storage.
            if (storageUuidtoLocalGuidMap == null || storageUuidtoLocalGuidMap.isEmpty()) {
                log.warn("No storage found for hypervisor: {}", hypervisorInternalId);
            }

            for (VirtualDiskImage vdiRecord : vmVdiToRecordMap) {

                // Only USER and SYSTEM VDIs are kept; every other VDI type is skipped before any
                // lookup.
                if (vdiRecord.getType() != Types.VdiType.USER && vdiRecord.getType() != Types.VdiType.SYSTEM) {
                    continue;
                }

                NameAndGuid storageNameAndGuid = findStorageNameAndGuid( storages, storageUuidtoLocalGuidMap,  vdiRecord);
                // A missing storage is logged, with the map contents at debug level, but the VDI
                // is not skipped. Its disks are still built with a null original storage.
                if (storageNameAndGuid == null) {
                    log.error("Unable to find storage {} for VDI: {}", vdiRecord.getStorageReference(), vdiRecord.getExternalId());
                    log.debug(buildMessage(storageUuidtoLocalGuidMap));

                }

                generateVmDisksFromVdiRecord(vms, vmUuidToNameAndGuidMap, vdiRecord, result, storageNameAndGuid, virtualBlockDevices);
            }
        } catch (Types.XenAPIException ex) {
            // The XenAPI short description becomes the message; XML-RPC and I/O failures are
            // wrapped with the cause only.
            throw new ExternalAPIException(ex, ex.shortDescription);
        } catch (XmlRpcException | IOException e) {
            throw new ExternalAPIException(e);
        }

        return result;
    }

    /**
     * Only storages whose hypervisor guid equals hvGuid enter the map, and storages with no
     * hypervisor are dropped. The duplicate check runs on the list before this filter.
     */
    private Map<String, NameAndGuid> getStringNameAndGuidMapForHypervisor(String hvGuid) {

        List<HypervisorStorage> hvStorages = inventoryRepository.listHypervisorStorageByHv(hvGuid);
        // Duplicates are logged before the map is built. If two kept storages share a UUID,
        // the first one is kept.
        printDuplicateStorage(hvStorages);
        return hvStorages
                .stream()
                .filter(hvStorage -> hvStorage.getHypervisor() != null && hvStorage.getHypervisor().getGuid().equals(hvGuid))
                .collect(Collectors.toMap(HypervisorStorage::getUuid, e -> new NameAndGuid(e.getGuid(), e.getName()), (first, second) -> first));
    }

    /**
     * Groups the storages by UUID and writes one warning per member of each group larger than one,
     * each warning carrying the group size. For example, three storages sharing a UUID give three
     * warnings with Count = 3. Null or empty input logs nothing.
     */
    private void printDuplicateStorage(List<HypervisorStorage> hvStorage) {
        if (hvStorage == null || CollectionUtils.isEmpty(hvStorage)) return;

        Map<String, List<HypervisorStorage>> storageMap = hvStorage.stream()
                .collect(Collectors.groupingBy(HypervisorStorage::getUuid));

        storageMap.values().forEach(storages -> {
            if (storages.size() > 1) {
                storages.forEach(storage -> log.warn("Duplicate storage found: UUID = {}, Name = {}, Hypervisor = {} Hvm = {}, Count = {}",
                        storage.getUuid(),
                        storage.getName(),
                        storage.getHypervisor() != null ? storage.getHypervisor().getGuid() : null,
                        storage.getHvManager() != null ? storage.getHvManager().getGuid() : null,
                        storages.size()));
            }
        });
    }

    /**
     * The inner TreeMap is created on first use for a VM guid. A later disk with the same UUID for
     * that VM replaces the earlier one.
     */
    private void addDiskToVmToDiskMap(Map<String, Map<String, VirtualMachineDisk>> result, NameAndGuid vmNG, VirtualMachineDisk disk) {
        Map<String, VirtualMachineDisk> vmDisks = result.computeIfAbsent(vmNG.getGuid(), k -> new TreeMap<>());
        vmDisks.put(disk.getUuid(), disk);
    }

    /**
     * Emits one disk per VBD of the VDI that is a DISK device on a non-snapshot, non-template VM
     * present in the caller's map. A VDI attached to two VMs yields one disk under each. If it
     * reaches one VM through two VBDs, the later VBD's bootable flag and device path win.
     */
    private void generateVmDisksFromVdiRecord(List<CitrixVirtualMachine> vms, Map<String, NameAndGuid> vmUuidToNameAndGuidMap,
                                              VirtualDiskImage virtualDiskImage, Map<String, Map<String, VirtualMachineDisk>> result,
                                              NameAndGuid storageNameAndGuid, List<VirtualBlockDevice> virtualBlockDevices) throws Types.XenAPIException, XmlRpcException {
        if (vms == null || vms.isEmpty()) {
            return;
        }

        for (String vbd : virtualDiskImage.getGetVbdReferences()) {
            // VBD references are matched by wire string. A reference missing from the listing is
            // logged and skipped.
            Optional<VirtualBlockDevice> vbdFromList = virtualBlockDevices.stream().filter(virtualBlockDevice -> virtualBlockDevice.getVbdReference().equals(vbd)).findFirst();
            if (vbdFromList.isEmpty()) {
                log.error("No VBD found with reference = {}", vbd);
                continue;
            }

            // CD and other non-disk VBD types are skipped.
            if (vbdFromList.get().getType() != Types.VbdType.DISK) {
                continue;
            }


            Optional<CitrixVirtualMachine> vmRecord =
                    vms.stream().filter(vm -> vm.getVmReference().equals(vbdFromList.get().getVmReference())).findFirst();
            if (vmRecord.isEmpty()) {
                log.warn("No VM found with reference = {}", vbdFromList.get().getVmReference());
                continue;
            }

            // Snapshots and templates are skipped, so only disks of regular VMs are reported.
            if (vmRecord.get().isASnapshot() || vmRecord.get().isATemplate()) {
                continue;
            }

            // The local VM identity is looked up by the VM's XenAPI UUID, not by its reference.
            NameAndGuid vmNG = vmUuidToNameAndGuidMap.get(vmRecord.get().getExternalId());
            if (vmNG == null) {
                log.warn("No VM found with UUID = {}", vmRecord.get().getExternalId());
                continue;
            }

            VirtualMachineDisk disk = new VirtualMachineDisk();
            disk.setName(virtualDiskImage.getNameLabel());
            disk.setUuid(virtualDiskImage.getExternalId());
            disk.setSize(virtualDiskImage.getVirtualSize());
            disk.setVirtualMachine(vmNG);
            // This is null when the VDI's storage was not resolved.
            disk.setOriginalStorage(storageNameAndGuid);
            disk.setBootable(vbdFromList.get().isBootable());
            disk.setDevicePath(vbdFromList.get().getDevice());
            addDiskToVmToDiskMap(result, vmNG, disk);
        }
    }
    /**
     * Maps the VDI's storage reference to a storage record, then that record's UUID to the local
     * NameAndGuid. Returns null if either step finds nothing.
     */
    private NameAndGuid findStorageNameAndGuid(List<StorageRepository> storagesMap, Map<String, NameAndGuid> storageUuidtoLocalGuidMap, VirtualDiskImage vdiRecord) {
        Optional<StorageRepository> storageRecord = storagesMap.stream().filter(storage -> storage.getStorageReference().equals(vdiRecord.getStorageReference())).findFirst();

        return storageRecord.map(storageRepository -> storageUuidtoLocalGuidMap.get(storageRepository.getExternalId())).orElse(null);
    }

    /**
     * Renders the storage map for debug logging, with entries sorted by key text. For example, {b
     * -> X, a -> null} gives storagesMap(size=2): [a -> null, UUID: b -> X], because null values
     * drop the UUID prefix.
     */
    private String buildMessage(Map<String, NameAndGuid> storagesMap) {
        if (storagesMap == null || storagesMap.isEmpty()) {
            return "storagesMap(size=0): []";
        }

        String entries = storagesMap.entrySet().stream()
                .sorted(Comparator.comparing(e -> String.valueOf(e.getKey())))
                .map(e -> formatEntry(e.getKey(), e.getValue()))
                .collect(Collectors.joining(", "));

        return "storagesMap(size=" + storagesMap.size() + "): [" + entries + "]";
    }

    private String formatEntry(String key, NameAndGuid rec) {
        if (rec == null) {
            return key + " -> null";
        }
        return "UUID: " + key + " -> " +rec;
    }
}

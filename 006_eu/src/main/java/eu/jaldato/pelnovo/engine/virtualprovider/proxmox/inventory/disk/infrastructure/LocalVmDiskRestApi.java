/*
 * Reads a VM's stored disk records by its guid and keeps only those marked present. It drops
 * repeated uuid and name pairs, marking each repeat not present and saving it. The vmDisksMap
 * field holds the keys seen during the current call, so concurrent calls on one instance would
 * share it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LocalVmDiskRestApi implements LocalVmDiskApiClient {
    private final static Logger log = LogManager.getLogger(LocalVmDiskRestApi.class);
    private final Map<String, VirtualMachineDisk> vmDisksMap = new HashMap<>();
    private final VmDiskApiClient vmDiskApiClient;

    public LocalVmDiskRestApi(VmDiskApiClient vmDiskApiClient) {
        this.vmDiskApiClient = vmDiskApiClient;
    }

    @Override
    public List<VirtualMachineDisk> getLocalDisks(VirtualMachine vm) {
        // The repository is queried by the VM's guid, not its uuid.
        List<VirtualMachineDisk> localDisks = vmDiskApiClient.list(vm.getGuid());

        // duplicates are detected within a single listing only
        vmDisksMap.clear();
        // The presence filter runs first, so records already absent never claim a key. The first
        // occurrence in list order survives. The side effects in isNotDuplicate happen while
        // toList runs.
        return localDisks.stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(this::isNotDuplicate)
                .toList();
    }

    private boolean isNotDuplicate(VirtualMachineDisk vmDisk) {
        // Example: two records with uuid "u1" and name "scsi0" share the key "u1 - scsi0", so the
        // second is retired. A record with uuid "u1" and name "scsi1" is kept.
        String diskExternalIdAndName = String.format("%s - %s", vmDisk.getUuid(), vmDisk.getName());
        if (!vmDisksMap.containsKey(diskExternalIdAndName)) {
            vmDisksMap.put(diskExternalIdAndName, vmDisk);
            return true;
        } else {
            log.error("Local disk {} is a duplicate of another local disk {}. Marking it as not present", vmDisk, vmDisksMap.get(diskExternalIdAndName));
            vmDisk.setPresent(false);
            vmDiskApiClient.update(vmDisk);
            return false;
        }
    }


}

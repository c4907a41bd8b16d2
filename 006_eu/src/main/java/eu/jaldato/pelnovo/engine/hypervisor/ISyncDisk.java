/*
 * Fetches one virtual machine's disk list from the hypervisor through the implementer's
 * listVmDisks and hands it to VmSyncDiskStrategy to sync the stored disks of that machine.
 * Implementers supply only the listing, and the default methods drive the sync.
 */
package eu.jaldato.pelnovo.engine.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;

import java.util.Map;

public interface ISyncDisk {

    default void finishSyncDisks(VirtualMachine virtualMachine, Task task) {
        finishSyncDisks(virtualMachine.getGuid(), virtualMachine.getUuid(), virtualMachine.getNameAndGuid());
    }

    /**
     * Wraps the single machine in a one-entry map keyed by its UUID, but reads the result back by
     * the machine's GUID. listVmDisks must therefore key its outer map by GUID for vmDisksMap to
     * be found. Map.of rejects a null UUID or name.
     */
    default void finishSyncDisks(String vmGuid, String vmUuid, NameAndGuid vmNameAndGuid) {
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = Map.of(vmUuid, vmNameAndGuid);
        Map<String, Map<String, VirtualMachineDisk>> disksRemoteMap = listVmDisks(vmUuidToNameAndGuidMap);
        Map<String, VirtualMachineDisk> vmDisksMap = disksRemoteMap.get(vmGuid);
        VmSyncDiskStrategy vmSyncDiskStrategy = new VmSyncDiskStrategy();
        vmSyncDiskStrategy.syncVmDiskLists(vmGuid, vmDisksMap);
    }

    Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap);
}

/*
 * Gets the VM's disks from the command's strategy and wraps them in a map keyed by the VM uuid. It
 * converts that map with ProtectedEntityUtil using the VM's name-and-guid, then runs
 * DiskStorageLinker on the result with the command's task. Finally it flattens the nested map into
 * one list of disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.core.DiskStorageLinker;
import eu.jaldato.pelnovo.engine.kernel.hypervisor.disklinker.usecase.model.DiskStorageLinkerCommand;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase.ProxmoxSyncDisksCommand;

import java.util.List;
import java.util.Map;

public class RemoteVmDiskRestApi implements RemoteVmDiskApiClient {

    @Override
    public List<VirtualMachineDisk> getRemoteDisks(ProxmoxSyncDisksCommand command) {
        // The strategy decides how the disks are read from the hypervisor.
        Map<String, VirtualMachineDisk> remoteVmDisksByUuid = command.getStrategy().getVmDisks(command.getVm());

        Map<String, Map<String, VirtualMachineDisk>> diskMap = linkVmDisksWithStorages(command, remoteVmDisksByUuid);
        // Flattening drops both map keys, and list order follows the maps' iteration order.
        return diskMap.values().stream()
                .flatMap(map -> map.values().stream())
                .toList();
    }

    private Map<String, Map<String, VirtualMachineDisk>> linkVmDisksWithStorages(ProxmoxSyncDisksCommand command, Map<String, VirtualMachineDisk> remoteVmDisks) {
        // Both lookup maps hold exactly one entry, because a command carries one VM.
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = Map.of(command.getVm().getUuid(), command.getVm().getNameAndGuid());

        Map<String, Map<String, VirtualMachineDisk>> nestedMap = Map.of(command.getVm().getUuid(), remoteVmDisks);
        Map<String, Map<String, VirtualMachineDisk>> diskMap =  ProtectedEntityUtil.convertUuidDiskMapToGuidDiskMap(nestedMap, vmUuidToNameAndGuidMap);

        // The linker is run only for its effect on the disks in diskMap. Its return value is
        // ignored, and the same diskMap is returned afterwards.
        DiskStorageLinker.create().linkWithDisks(DiskStorageLinkerCommand.create(diskMap, command.getTask()));
        return diskMap;
    }

}

/*
 * Runs one disk sync for the VM named in a command. It fetches the hypervisor's disks, then the
 * stored records, and passes both to DisksComparator, which persists the differences. It returns
 * the remote disks keyed first by VM uuid and then by disk uuid. The stored records play no part
 * in the result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.LocalVmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.LocalVmDiskRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.RemoteVmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.RemoteVmDiskRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.VmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase.ProxmoxSyncDiskUsecase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase.ProxmoxSyncDisksCommand;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ProxmoxSyncDisk implements ProxmoxSyncDiskUsecase {
    private final DisksComparator disksComparator;
    private final RemoteVmDiskApiClient remoteDiskApi;
    private final LocalVmDiskApiClient localDiskApi;

    /**
     * Builds the REST-backed remote and local clients. The one VmDiskApiClient is shared by the
     * local listing and by the comparator's writes.
     */
    public ProxmoxSyncDisk(VmDiskApiClient vmDiskApiClient) {
        this.remoteDiskApi = new RemoteVmDiskRestApi();
        this.localDiskApi = new LocalVmDiskRestApi(vmDiskApiClient);
        this.disksComparator = new DisksComparator(vmDiskApiClient);
    }

    /**
     * Lets callers supply every client. Only diskService reaches the comparator.
     */
    public ProxmoxSyncDisk(RemoteVmDiskApiClient diskMapProvider, LocalVmDiskApiClient localDiskApi, VmDiskApiClient diskService) {
        this.remoteDiskApi = diskMapProvider;
        this.localDiskApi = localDiskApi;
        this.disksComparator = new DisksComparator(diskService);
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> syncDisks(ProxmoxSyncDisksCommand command) {
        List<VirtualMachineDisk> remoteVmDisksWithStorage = remoteDiskApi.getRemoteDisks(command);

        List<VirtualMachineDisk> localDisks = localDiskApi.getLocalDisks(command.getVm());

        disksComparator.compareDisksAndUpdateLocal(remoteVmDisksWithStorage, localDisks);

        return prepareMapOfDisksForVm(command, remoteVmDisksWithStorage);
    }

    private Map<String, Map<String, VirtualMachineDisk>> prepareMapOfDisksForVm(ProxmoxSyncDisksCommand command, List<VirtualMachineDisk> remoteVmDisksWithStorage) {
        // Collectors.toMap throws IllegalStateException if two remote disks share a uuid.
        Map<String, VirtualMachineDisk> remoteMap = remoteVmDisksWithStorage.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));

        // Map.of gives an immutable map with one entry, and it throws NullPointerException if the
        // VM uuid is null.
        return Map.of(command.getVm().getUuid(), remoteMap);
    }


}

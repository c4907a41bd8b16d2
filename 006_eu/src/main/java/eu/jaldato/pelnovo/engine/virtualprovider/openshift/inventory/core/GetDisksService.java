/*
 * Builds the disk inventory for virtual machines that already have records on the server. getDisks
 * lists remote disks grouped by app through ListRemoteDisksUseCase and keeps only apps whose id
 * has a VM record in the command. It converts each disk to a VirtualMachineDisk and files it under
 * the VM's GUID and the disk's volume id. Storage classes are resolved against the storages the
 * server holds for the hypervisor manager, fetched once per call through ServerApiClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeInternalStorageId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListRemoteDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class GetDisksService implements GetDisksUseCase {
    private final ListRemoteDisksUseCase listRemoteDisksUseCase;
    private final ServerApiClient serverApiClient;

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> getDisks(GetDisksCommand command) {
        // The outer key is the VM record's GUID and the inner key is the disk's volume id. A VM
        // with no listed disks gets no entry, and a later disk with the same volume id replaces
        // the earlier one.
        HashMap<String, Map<String, VirtualMachineDisk>> output = new HashMap<>();
        // Fetched before the disk listing; storage UUIDs must be unique, or toMap throws
        // IllegalStateException.
        Map<String, NameAndGuid> storages = getStorages(command.getHypervisorManager());

        listRemoteDisksUseCase.listDisks().stream()
                .filter(app -> command.getVmsDbRecords().containsKey(app.getId()))
                .forEach(app -> app.getItems().forEach(disk -> {
                    NameAndGuid vmDbRecord = command.getVmsDbRecords().get(app.getId());
                    VirtualMachineDisk vmDisk = getVirtualMachineDisk(disk, vmDbRecord, storages);

                    if (output.containsKey(vmDbRecord.getGuid()))
                        output.get(vmDbRecord.getGuid()).put(vmDisk.getUuid(), vmDisk);
                    else
                        output.put(vmDbRecord.getGuid(), new HashMap<>(Map.of(vmDisk.getUuid(), vmDisk)));

                }));

        return output;
    }

    private Map<String, NameAndGuid> getStorages(HypervisorManager hypervisorManager) {
        // Keyed by storage UUID; getVirtualMachineDisk looks these up by the KubeInternalStorageId
        // of a disk.
        return serverApiClient.getStorages(hypervisorManager.getGuid()).stream()
                .collect(Collectors.toMap(HypervisorStorage::getUuid,
                        storage -> new NameAndGuid(storage.getGuid(), storage.getName())));
    }

    private VirtualMachineDisk getVirtualMachineDisk(OpenShiftRemoteDisk disk, NameAndGuid vm, Map<String, NameAndGuid> storages) {
        VirtualMachineDisk virtualMachineDisk = new VirtualMachineDisk();
        virtualMachineDisk.setName(disk.getName());
        virtualMachineDisk.setUuid(disk.getVolumeId());
        // Every disk returned by the listing is marked present.
        virtualMachineDisk.setPresent(true);
        virtualMachineDisk.setSize(disk.getSize());
        virtualMachineDisk.setVirtualMachine(vm);
        // Only plain volumes and VM disks are supported; CD-ROM and LUN disks are still reported
        // but flagged as unsupported.
        virtualMachineDisk.setSupported(
                disk.getType() == OpenShiftRemoteDisk.Type.VM_DISK || disk.getType() == OpenShiftRemoteDisk.Type.VOLUME);
        virtualMachineDisk.setType(getType(disk));

        // Storage is filled in only when the disk has both a non-blank storage class id and a
        // non-blank name; otherwise original storage and volume type stay unset. A storage id
        // missing from the map leaves original storage null, but the volume type is still set.
        if (StringUtils.isNotBlank(disk.getStorageClassId()) && StringUtils.isNotBlank(disk.getStorageClassName())) {
            final String storageId = KubeInternalStorageId.of(disk).getValue();
            virtualMachineDisk.setOriginalStorage(storages.get(storageId));
            virtualMachineDisk.setVolumeType(storageId);
        }

        return virtualMachineDisk;
    }

    private VirtualMachineDiskType getType(OpenShiftRemoteDisk disk) {
        // For example, a snapshottable VM disk maps to OPENSHIFT_DISK and a non-snapshottable one
        // to OPENSHIFT_UNSNAPSHOTTABLE_DISK. A plain volume maps to UNKNOWN even though it counts
        // as supported.
        return switch (disk.getType()) {
            case VOLUME -> VirtualMachineDiskType.UNKNOWN;
            case VM_DISK -> disk.isSnapshottable()
                    ? VirtualMachineDiskType.OPENSHIFT_DISK
                    : VirtualMachineDiskType.OPENSHIFT_UNSNAPSHOTTABLE_DISK;
            case VM_CDROM -> VirtualMachineDiskType.OPENSHIFT_CDROM;
            case VM_LUN -> VirtualMachineDiskType.OPENSHIFT_LUN;
        };
    }

    /**
     * Production factory: remote disks come from a ListRemoteDisksService over the given client,
     * and storages come from a ServerRestClient.
     */
    public static GetDisksService of(ResourceClient client) {
        ListRemoteDisksService listRemoteDisksUseCase = ListRemoteDisksService.of(client);
        ServerRestClient serverApiClient = ServerRestClient.of();
        return new GetDisksService(listRemoteDisksUseCase, serverApiClient);
    }

    /**
     * Lets a caller supply both collaborators directly, for example stubs.
     */
    public static GetDisksService of(ListRemoteDisksUseCase listRemoteDisksUseCase, ServerApiClient serverApiClient) {
        return new GetDisksService(listRemoteDisksUseCase, serverApiClient);
    }

}

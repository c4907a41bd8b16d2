/*
 * Decides whether a VM supports incremental export: it loads the VM by internal id, lists its
 * disks, resolves the Ceph storages those disks use, and requires every disk to be either
 * block-mode or on Ceph storage with an assigned provider id. When the answer is no, it reports
 * the backup id to a probe before returning. The calls run in this order because the disk listing
 * needs the fetched VM and the storage lookup needs the disk list. Factories wire default clients
 * and services or accept injected ones.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure.DefaultOpenShiftExportIncrementalProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure.OpenShiftExportIncrementalProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure.VirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure.VirtualMachineRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.CheckIfIncrementalSupportedCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.CheckIfIncrementalSupportedUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;

public class CheckIfIncrementalSupportedService implements CheckIfIncrementalSupportedUseCase {

    private final VirtualMachineApiClient virtualMachineApiClient;
    private final ListDisksUseCase listDisksUseCase;
    private final GetCephStoragesUseCase getCephStoragesUseCase;
    /**
     * Receives the unsupported outcome only, keyed by backup id; it is not told which disk failed.
     */
    private final OpenShiftExportIncrementalProbe probe;

    @Override
    public boolean isSupported(CheckIfIncrementalSupportedCommand command) {
        // Only the internal id is used to fetch the VM, and the disk list below comes from that VM
        // object.
        VirtualMachine virtualMachine = virtualMachineApiClient.getVirtualMachine(command.getInternalId());
        OpenShiftDiskList disks = listDisksUseCase.listDisks(ListDisksCommand.of(virtualMachine));
        CephStorages cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));
        // allMatch means a single failing disk makes the result false, and an empty disk list
        // yields true without calling the probe. For example, a block-mode disk plus a
        // filesystem-mode disk not on Ceph gives false; the same pair with the second disk on Ceph
        // storage with a provider id gives true.
        boolean supported = disks.getItems().stream().allMatch(disk -> isBlock(disk) || isCeph(disk, cephStorages));
        // The probe is called only on the false path, with the command's backup id.
        if (!supported) { probe.exportIncrementalNotSupported(command.getBackupId()); }
        return supported;
    }

    private boolean isCeph(OpenShiftDisk disk, CephStorages cephStorages) {
        // The provider id lookup runs only when the remote reports Ceph, because &&
        // short-circuits.
        return disk.getRemote().isCeph() && cephStorages.hasAssignedProviderId(disk.getRemote());
    }

    private boolean isBlock(OpenShiftDisk disk) {
        // Block mode alone qualifies a disk, whatever storage backs it.
        return disk.getRemote().getMode() == VolumeMode.BLOCK;
    }

    /**
     * Only the disk listing is built on the given client; the VM client, the Ceph storage service
     * and the probe come from their own no-argument factories.
     */
    public static CheckIfIncrementalSupportedService of(ResourceClient client) {
        VirtualMachineRestClient virtualMachineApiClient = VirtualMachineRestClient.of();
        ListDisksService listDisksUseCase = ListDisksService.of(client);
        GetCephStoragesService getCephStoragesUseCase = GetCephStoragesService.of();
        DefaultOpenShiftExportIncrementalProbe probe = DefaultOpenShiftExportIncrementalProbe.of();
        return new CheckIfIncrementalSupportedService(virtualMachineApiClient, listDisksUseCase, getCephStoragesUseCase, probe);
    }

    public static CheckIfIncrementalSupportedService of(VirtualMachineApiClient virtualMachineApiClient,
                                                        ListDisksUseCase listDisksUseCase,
                                                        GetCephStoragesUseCase getCephStoragesUseCase,
                                                        OpenShiftExportIncrementalProbe probe) {
        return new CheckIfIncrementalSupportedService(virtualMachineApiClient, listDisksUseCase, getCephStoragesUseCase, probe);
    }

    private CheckIfIncrementalSupportedService(VirtualMachineApiClient virtualMachineApiClient,
                                               ListDisksUseCase listDisksUseCase,
                                               GetCephStoragesUseCase getCephStoragesUseCase,
                                               OpenShiftExportIncrementalProbe probe) {
        this.virtualMachineApiClient = virtualMachineApiClient;
        this.listDisksUseCase = listDisksUseCase;
        this.getCephStoragesUseCase = getCephStoragesUseCase;
        this.probe = probe;
    }
}

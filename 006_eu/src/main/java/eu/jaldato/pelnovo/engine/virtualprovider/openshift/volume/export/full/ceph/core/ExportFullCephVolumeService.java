/*
 * Exports a whole Ceph-backed volume from one snapshot. First the volume name is resolved to its
 * Ceph pool and image, then a Ceph exporter is chosen by storage provider id, and the virtual
 * machine is loaded by internal id. Those three lookups feed one Ceph export command. Its result
 * is paired with the disk's id and name as the backup file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephServiceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephVolumeInfoService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephVolumeInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.infrastructure.VirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.infrastructure.VirtualMachineRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.CephVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.ExportFullCephVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.usecase.ExportFullCephVolumeUseCase;
import lombok.RequiredArgsConstructor;

/**
 * The generated `of` takes the three collaborators directly, which is useful when supplying test
 * doubles. The `of(ResourceClient)` overload builds the default ones.
 */
@RequiredArgsConstructor(staticName = "of")
public class ExportFullCephVolumeService implements ExportFullCephVolumeUseCase {

    private final GetCephVolumeInfoUseCase getCephVolumeInfoUseCase;

    private final GetCephServiceUseCase getCephServiceUseCase;

    private final VirtualMachineApiClient virtualMachineApiClient;

    @Override
    public CephVolumeBackupFile exportFull(ExportFullCephVolumeCommand command) {
        // Volume info supplies the pool and image that locate the disk inside Ceph.
        CephVolumeInfo volumeInfo = getCephVolumeInfoUseCase.get(GetCephVolumeInfoCommand.of(command.getVolumeName()));
        // The exporter is chosen per storage provider, so volumes on different Ceph clusters each
        // go through their own exporter.
        CephFullDiskExportUseCase exporter = getCephServiceUseCase.getCephFullDiskExportUseCase(GetCephServiceCommand.of(command.getStorageProviderId()));
        // All three lookups finish before any data moves, so a failure in any of them stops the
        // method before `exportDisk` is called.
        VirtualMachine virtualMachine = virtualMachineApiClient.getVirtualMachine(command.getInternalId());
        // Argument order follows the command's factory: pool, image, snapshot id, VM, progress
        // monitor, task.
        CephFullDiskExportCommand exportCommand = CephFullDiskExportCommand.of(
                volumeInfo.getPool(),
                volumeInfo.getImage(),
                command.getSnapshotId(),
                virtualMachine,
                command.getProgressMonitor(),
                command.getTask()
        );
        // Like the block path, the NameAndGuid is built as internal id first and name second.
        NameAndGuid vmDisk = new NameAndGuid(command.getDiskInternalId(), command.getDiskName());
        // Whatever `exportDisk` returns is wrapped with the disk identity to form the backup file.
        return CephVolumeBackupFile.of(exporter.exportDisk(exportCommand), vmDisk);
    }

    /**
     * Only the given client is passed on, to the volume info lookup. The Ceph service lookup and
     * the VM client are created without arguments.
     */
    public static ExportFullCephVolumeService of(ResourceClient client) {
        GetCephVolumeInfoService getCephVolumeInfoUseCase = GetCephVolumeInfoService.of(client);
        GetCephServiceService getCephServiceUseCase = GetCephServiceService.of();
        VirtualMachineRestClient virtualMachineApiClient = VirtualMachineRestClient.of();
        // Calls the private constructor generated by the staticName option, which is visible only
        // within this class.
        return new ExportFullCephVolumeService(getCephVolumeInfoUseCase, getCephServiceUseCase, virtualMachineApiClient);
    }
}

/*
 * Runs one incremental export of a Ceph-backed OpenShift volume. exportInc first resolves the
 * volume's pool and image, picks the Ceph exporter for the command's storage provider and loads
 * the disk record. It then gives the exporter the last snapshot ID and the full
 * pool/image@snapshot path of the current snapshot. The exporter's file list is mapped to
 * CephVolumeBackupFile objects, and each one is stamped with the disk's name and GUID before it is
 * returned. The service holds no state apart from its three collaborators.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephServiceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephVolumeInfoService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephVolumeInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.core.exception.ExportIncCephVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.infrastructure.VirtualMachineDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.infrastructure.VirtualMachineDiskRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.CephVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.ExportIncCephVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.ExportIncCephVolumeUseCase;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ExportIncCephVolumeService implements ExportIncCephVolumeUseCase {
    private final GetCephVolumeInfoUseCase getCephVolumeInfoUseCase;
    private final GetCephServiceUseCase getCephServiceUseCase;
    private final VirtualMachineDiskApiClient virtualMachineDiskApiClient;

    @Override
    public List<CephVolumeBackupFile> exportInc(ExportIncCephVolumeCommand command) {
        // Turns the volume name into its Ceph pool and image, which are used below to build the
        // current snapshot path.
        CephVolumeInfo volumeInfo = getCephVolumeInfoUseCase.get(GetCephVolumeInfoCommand.of(command.getVolumeName()));
        // The storage provider ID decides which exporter instance does the work.
        CephIncDiskExportUseCase exporter = getCephServiceUseCase.getCephIncDiskExportUseCase(GetCephServiceCommand.of(command.getStorageProviderId()));
        // The disk is fetched only so its name and GUID can be put on the returned files.
        VirtualMachineDisk disk = virtualMachineDiskApiClient.get(command.getDiskInternalId());

        // The three lookups above run before this check, so a blank last snapshot ID is rejected
        // only after they have finished. Null, empty and whitespace-only IDs all count as blank.
        // The current snapshot ID is not checked.
        if (StringUtils.isBlank(command.getLastSnapshotId())) {
            throw new ExportIncCephVolumesException("Last snapshot ID is not specified");
        }

        CephSnapshot currentSnapshot = CephSnapshot.of(volumeInfo, command.getCurrentSnapshotId());
        // The two snapshots are passed in different forms: the last one as the bare ID from the
        // command, the current one as a full path. For example, last "s1" and current "s2" on pool
        // "rbd", image "img" give the arguments s1 and rbd/img@s2.
        CephIncDiskBackupFileList files = exporter.exportDisk(command.getTask(),
            command.getVm(),
            command.getLastSnapshotId(),
            currentSnapshot.getPath());

        // Stream.toList returns an unmodifiable list, but its elements stay mutable, and the next
        // step depends on that.
        List<CephVolumeBackupFile> cephFiles = files.list()
            .stream()
            .map(CephIncDiskBackupFile::mapToOpenShiftBackupFile)
            .toList();

        // Every file gets the same disk reference, which replaces any disk the mapping set. If the
        // export produced no files, the empty list is returned.
        cephFiles.forEach(file -> file.setDisk(disk.getNameAndGuid()));

        return cephFiles;
    }

    /**
     * Wires in the default implementations. The resource client is used only by the volume info
     * lookup.
     */
    public static ExportIncCephVolumeService of(ResourceClient client) {
        GetCephVolumeInfoService getCephVolumeInfoUseCase = GetCephVolumeInfoService.of(client);
        GetCephServiceService getCephServiceUseCase = GetCephServiceService.of();
        VirtualMachineDiskRestClient virtualMachineDiskApiClient = VirtualMachineDiskRestClient.of();

        return new ExportIncCephVolumeService(
            getCephVolumeInfoUseCase,
            getCephServiceUseCase,
            virtualMachineDiskApiClient
        );
    }

    /**
     * Accepts any implementations of the three collaborators in place of the defaults.
     */
    public static ExportIncCephVolumeService of(GetCephVolumeInfoUseCase getCephVolumeInfoUseCase, GetCephServiceUseCase getCephServiceUseCase, VirtualMachineDiskApiClient virtualMachineDiskApiClient) {
        return new ExportIncCephVolumeService(getCephVolumeInfoUseCase, getCephServiceUseCase, virtualMachineDiskApiClient);
    }

    private ExportIncCephVolumeService(GetCephVolumeInfoUseCase getCephVolumeInfoUseCase, GetCephServiceUseCase getCephServiceUseCase, VirtualMachineDiskApiClient virtualMachineDiskApiClient) {
        this.getCephVolumeInfoUseCase = getCephVolumeInfoUseCase;
        this.getCephServiceUseCase = getCephServiceUseCase;
        this.virtualMachineDiskApiClient = virtualMachineDiskApiClient;
    }
}

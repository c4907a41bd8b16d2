/*
 * Brings the Ceph snapshot named by a command into the wanted state on every Ceph-backed disk
 * returned by the command's disk listing. Disks are listed, their storages are resolved to Ceph
 * provider ids, and disks with a Ceph remote and an assigned provider become CephVolumes. For each
 * volume, the persistent volume's pool and image form the RBD image name. The snapshot is created
 * when it should exist but is missing, and removed when it should not exist but is present. A
 * snapshot already in the wanted state triggers no write.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephVolumeInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;

import java.util.List;

public class ValidateCephSnapshotsService implements ValidateCephSnapshotsUseCase {
    private final ListDisksUseCase listDisksUseCase;
    private final GetCephStoragesUseCase getCephStoragesUseCase;
    private final GetCephServiceUseCase getCephServiceUseCase;
    private final GetCephVolumeInfoUseCase getCephVolumeInfoUseCase;

    @Override
    public void validate(ValidateCephSnapshotsCommand command) {
        // The disk listing is built from this same command.
        OpenShiftDiskList disks = listDisksUseCase.listDisks(ListDisksCommand.of(command));
        // Storages are looked up once for all disks, before the per-volume loop.
        CephStorages cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));
        // Disks on non-Ceph storage or without an assigned provider drop out here and are never
        // touched.
        List<CephVolume> cephVolumes = getCephVolumes(disks, cephStorages);

        cephVolumes.forEach(cephVolume -> {
            GetCephVolumeInfoCommand getCephVolumeInfoCommand = GetCephVolumeInfoCommand.of(cephVolume.getVolumeName());
            CephVolumeInfo volumeInfo = getCephVolumeInfoUseCase.get(getCephVolumeInfoCommand);
            // Example: pool "rbd" and image "csi-vol-1" give "rbd/csi-vol-1", the image name
            // passed to every snapshot call.
            String imageName = String.format("%s/%s", volumeInfo.getPool(), volumeInfo.getImage());

            // The same snapshot id applies to every volume. An exception on one volume stops the
            // forEach and leaves the later volumes unprocessed.
            if (command.isShouldExist()) {
                validateSnapshotExists(cephVolume.getStorageProviderId(), imageName, command.getSnapshotId());
            } else {
                validateSnapshotDoNotExist(cephVolume.getStorageProviderId(), imageName, command.getSnapshotId());
            }
        });
    }

    /**
     * Creates the snapshot only when the exists check returns false. The create use case is
     * fetched only on that path, and each fetch runs the provider's Ceph setup again.
     */
    private void validateSnapshotExists(String storageProviderId, String imageName, String snapshotName) {
        var getCephServiceCommand = GetCephServiceCommand.of(storageProviderId);
        CephSnapshotExistsUseCase snapshotExistsUseCase = getCephServiceUseCase.getCephSnapshotExistsUseCase(getCephServiceCommand);
        if (!snapshotExistsUseCase.snapshotExists(imageName, snapshotName)) {
            CephCreateSnapshotUseCase createSnapshotUseCase = getCephServiceUseCase.getCephCreateSnapshotUseCase(getCephServiceCommand);
            CephCreateSnapshotCommand createSnapshotCommand = CephCreateSnapshotCommand.of(imageName, snapshotName);
            createSnapshotUseCase.createSnapshot(createSnapshotCommand);
        }
    }

    /**
     * Mirror of validateSnapshotExists: removes the snapshot only when the exists check reports it
     * present.
     */
    private void validateSnapshotDoNotExist(String storageProviderId, String imageName, String snapshotName) {
        var getCephServiceCommand = GetCephServiceCommand.of(storageProviderId);
        CephSnapshotExistsUseCase snapshotExistsUseCase = getCephServiceUseCase.getCephSnapshotExistsUseCase(getCephServiceCommand);
        if (snapshotExistsUseCase.snapshotExists(imageName, snapshotName)) {
            CephRemoveSnapshotUseCase removeSnapshotUseCase = getCephServiceUseCase.getCephRemoveSnapshotUseCase(getCephServiceCommand);
            removeSnapshotUseCase.removeSnapshot(imageName, snapshotName);
        }
    }

    private List<CephVolume> getCephVolumes(OpenShiftDiskList disks, CephStorages cephStorages) {
        // Checks isCeph before asking CephStorages. CephVolume.of then relies on the provider id
        // that this filter has confirmed.
        return disks.getItems().stream()
                .filter(disk -> disk.getRemote().isCeph() && cephStorages.hasAssignedProviderId(disk.getRemote()))
                .map(disk -> CephVolume.of(disk, cephStorages))
                .toList();
    }

    /**
     * Default wiring: the listing and volume info services share the given resource client, while
     * the storage and Ceph services use their own default clients.
     */
    public static ValidateCephSnapshotsService of(ResourceClient client) {
        ListDisksService listDisksUseCase = ListDisksService.of(client);
        GetCephStoragesService getCephStoragesUseCase = GetCephStoragesService.of();
        GetCephServiceService getCephServiceUseCase = GetCephServiceService.of();
        GetCephVolumeInfoService getCephVolumeInfoUseCase = GetCephVolumeInfoService.of(client);

        return new ValidateCephSnapshotsService(listDisksUseCase, getCephStoragesUseCase, getCephServiceUseCase, getCephVolumeInfoUseCase);
    }

    /**
     * Wires use cases supplied by the caller, so each collaborator can be replaced.
     */
    public static ValidateCephSnapshotsService of(ListDisksUseCase listDisksUseCase,
                                               GetCephStoragesUseCase getCephStoragesUseCase,
                                               GetCephServiceUseCase getCephServiceUseCase,
                                               GetCephVolumeInfoUseCase getCephVolumeInfoUseCase) {
        return new ValidateCephSnapshotsService(listDisksUseCase, getCephStoragesUseCase, getCephServiceUseCase, getCephVolumeInfoUseCase);
    }

    private ValidateCephSnapshotsService(ListDisksUseCase listDisksUseCase,
                                         GetCephStoragesUseCase getCephStoragesUseCase,
                                         GetCephServiceUseCase getCephServiceUseCase,
                                         GetCephVolumeInfoUseCase getCephVolumeInfoUseCase) {
        this.listDisksUseCase = listDisksUseCase;
        this.getCephStoragesUseCase = getCephStoragesUseCase;
        this.getCephServiceUseCase = getCephServiceUseCase;
        this.getCephVolumeInfoUseCase = getCephVolumeInfoUseCase;
    }
}

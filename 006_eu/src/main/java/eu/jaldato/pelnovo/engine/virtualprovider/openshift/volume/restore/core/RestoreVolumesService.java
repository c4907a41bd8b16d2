/*
 * Restores all volumes of a restored virtual resource in three passes: Ceph volumes, then
 * filesystem volumes, then block volumes. It first lists the resource's remote disks and derives
 * the Ceph storages for them. It also builds a DiskMatcher from the disks known by internal id.
 * RestoredVolumes combines these with the backup files and exposes the three volume groups. Ceph
 * volumes are restored one by one. Filesystem and block volumes are each restored in a single
 * batched call that shares one new ProgressMonitor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephStoragesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephStoragesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListRemoteDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core.RestoreBlockVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoreBlockVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoreBlockVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.core.RestoreCephVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.usecase.RestoreCephVolumeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.usecase.RestoreCephVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.exception.RestoreVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.core.RestoreFilesystemVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoreFilesystemVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoreFilesystemVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoredFilesystemVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.infrastructure.VirtualMachineDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.infrastructure.VirtualMachineDiskRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase.RestoreVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.usecase.RestoreVolumesUseCase;
import lombok.AllArgsConstructor;

import java.util.List;

@AllArgsConstructor(staticName = "of")
public class RestoreVolumesService implements RestoreVolumesUseCase {
    private final ListRemoteDisksUseCase listRemoteDisksUseCase;
    private final GetCephStoragesUseCase getCephStoragesUseCase;
    private final VirtualMachineDiskApiClient virtualMachineDiskApiClient;
    private final RestoreCephVolumeUseCase restoreCephVolumeUseCase;
    private final RestoreFilesystemVolumesUseCase restoreFilesystemVolumesUseCase;
    private final RestoreBlockVolumesUseCase restoreBlockVolumesUseCase;

    @Override
    public void restore(RestoreVolumesCommand command) {
        // A fresh monitor is built from the incoming monitor's total size and the task, and the
        // filesystem and block passes both report into it.
        final ProgressMonitor progressMonitor = getProgressMonitor(command);
        // All lookups happen before any restore, so a failure while listing disks or storages
        // leaves every volume untouched.
        final RestoredVolumes restoredVolumes = getRestoredVolumes(command);

        // The order is fixed. An exception in an earlier pass, such as a Ceph volume without a
        // disk file, stops the later passes from running.
        restoreCephVolumes(restoredVolumes);
        restoreFilesystemVolumes(command, restoredVolumes, progressMonitor);
        restoreBlockVolumes(command, restoredVolumes, progressMonitor);
    }

    private ProgressMonitor getProgressMonitor(RestoreVolumesCommand command) {
        return new ProgressMonitor(command.getProgressMonitor().getTotalSize(), command.getTask());
    }

    private RestoredVolumes getRestoredVolumes(RestoreVolumesCommand command) {
        // Disks are listed in the task's restore project under the restored name and command type,
        // matching the namespace and name RestoreBlockVolumesCommand derives.
        final ListRemoteDisksCommand listRemoteDisksCommand = ListRemoteDisksCommand.of(command.getTask().getRestoreProject().getName(), command.getTask().getRestoredPeName(), command.getType());
        final OpenShiftRemoteDiskList disks = listRemoteDisksUseCase.listDisks(listRemoteDisksCommand);

        final CephStorages cephStorages = getCephStoragesUseCase.get(GetCephStoragesCommand.of(disks));
        // The matcher is fed the disks returned for the command's internal id and is passed on to
        // RestoredVolumes, which does the grouping.
        final DiskMatcher diskMatcher = DiskMatcher.of(virtualMachineDiskApiClient.list(command.getInternalId()));

        return RestoredVolumes.of(disks, command.getRestoredBackupVolumeFiles(), cephStorages, diskMatcher);
    }

    private void restoreCephVolumes(RestoredVolumes restoredVolumes) {
        restoredVolumes.getCephVolumes().forEach(cephVolume -> {
            // Only the first file flagged as a disk is imported. A Ceph volume with no such file
            // throws and aborts the remaining Ceph volumes too.
            final RestoredBackupFile sourceFile = cephVolume.getFiles()
                    .stream()
                    .filter(file -> file.getBackupFile().isDisk())
                    .findFirst()
                    .orElseThrow(() -> new RestoreVolumesException("Could not find source file"));

            // Each volume is imported from its file's restore path using the storage provider id
            // of its own Ceph storage.
            final RestoreCephVolumesCommand command = RestoreCephVolumesCommand.of(cephVolume.getDisk().getVolumeName(), sourceFile.getRestorePath(), cephVolume.getStorageProviderId());
            restoreCephVolumeUseCase.restore(command);
        });
    }

    private void restoreFilesystemVolumes(RestoreVolumesCommand mainCommand, RestoredVolumes restoredVolumes, ProgressMonitor progressMonitor) {
        final List<RestoredFilesystemVolume> filesystemVolumes = restoredVolumes.getFilesystemVolumes();
        // No filesystem use-case call is made when there is nothing to restore, so an empty batch
        // never reaches it.
        if(filesystemVolumes.isEmpty())
            return;

        final RestoreFilesystemVolumesCommand command = RestoreFilesystemVolumesCommand.of(mainCommand, progressMonitor, filesystemVolumes);
        restoreFilesystemVolumesUseCase.restore(command);
    }

    private void restoreBlockVolumes(RestoreVolumesCommand mainCommand, RestoredVolumes restoredVolumes, ProgressMonitor progressMonitor) {
        final List<RestoredBlockVolume> blockVolumes = restoredVolumes.getBlockVolumes();
        // Skipping an empty block list likewise avoids building a command and calling the block
        // use case with no volumes.
        if(blockVolumes.isEmpty())
            return;

        final RestoreBlockVolumesCommand command = RestoreBlockVolumesCommand.of(mainCommand, progressMonitor, blockVolumes);
        restoreBlockVolumesUseCase.restore(command);
    }

    /**
     * Wires concrete implementations around one ResourceClient. Only the disk REST client and the
     * Ceph storage lookup are created without it.
     */
    public static RestoreVolumesService of(ResourceClient client) {
        final ListRemoteDisksService listRemoteDisksUseCase = ListRemoteDisksService.of(client);
        final GetCephStoragesService getCephStoragesUseCase = GetCephStoragesService.of();
        final VirtualMachineDiskRestClient virtualMachineDiskApiClient = VirtualMachineDiskRestClient.of();
        final RestoreCephVolumeService restoreCephVolumesUseCase = RestoreCephVolumeService.of(client);
        final RestoreFilesystemVolumesService restoreFilesystemVolumesUseCase = RestoreFilesystemVolumesService.of(client);
        final RestoreBlockVolumesService restoreBlockVolumesUseCase = RestoreBlockVolumesService.of(client);

        return of(listRemoteDisksUseCase, getCephStoragesUseCase, virtualMachineDiskApiClient, restoreCephVolumesUseCase, restoreFilesystemVolumesUseCase, restoreBlockVolumesUseCase);
    }
}

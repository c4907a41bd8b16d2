/*
 * Runs a full filesystem export of a workload's disks. It first fetches the node staging location
 * and the snapshots for the given snapshot id. Each disk is then restored from its snapshot, or
 * used as is when it cannot be snapshotted, and side pods are created that mount the resulting
 * volumes. Inside the side pod, each volume is archived, downloaded in resumable blocks to the
 * staging export path, and the archive is then deleted from the pod. After every run, successful
 * or failed, the side pods and the claims restored from snapshots are removed, and any failure
 * that ended the run is passed to that cleanup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.CreateSidePodsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.RemoveSidePodService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core.ListVolumeSnapshotsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core.RestoreVolumeSnapshotService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.ListVolumeSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.ListVolumeSnapshotsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoredVolumeFromSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.VolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.ContainerPlatformRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.CreateArchiveFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.DefaultExportFullFilesystemVolumesProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.DeleteArchiveFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.DownloadArchiveFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.ExportFullFilesystemVolumesProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.ExportFullFilesystemVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.ExportFullFilesystemVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolumeBackupFileList;

import java.nio.file.Paths;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportFullFilesystemVolumesService implements ExportFullFilesystemVolumesUseCase {

    /**
     * Logs each interrupted download attempt at debug level and the byte progress after each
     * attempt at info level.
     */
    private static final Logger log = LogManager.getLogger(ExportFullFilesystemVolumesService.class);

    private final GetNodeStagingUseCase getNodeStagingUseCase;
    private final ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase;
    private final RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase;
    private final CreateSidePodsUseCase createSidePodsUseCase;
    /**
     * Reads the size of the local partial archive and truncates it between download attempts.
     */
    private final FilesystemClient filesystemClient;
    private final RemoveSidePodUseCase removeSidePodUseCase;
    /**
     * Creates, downloads and deletes archives inside side pods, and removes restored volume claims
     * during cleanup.
     */
    private final ContainerPlatformApiClient containerPlatformApiClient;
    /**
     * Told when a volume is exported straight from its original claim because it cannot be
     * snapshotted.
     */
    private final ExportFullFilesystemVolumesProbe exportFullFilesystemVolumesProbe;

    @Override
    public FilesystemVolumeBackupFileList exportFull(ExportFullFilesystemVolumesCommand command){
        NodeStaging staging = getStaging(command);
        VolumeSnapshots snapshots = getVolumeSnapshots(command.getNamespace(), command.getSnapshotId());
        Volumes volumes = Volumes.of();
        SidePodExports sidePods = SidePodExports.of();

        // Remains null on success. On failure it holds the thrown RuntimeException or Error, which
        // is rethrown unchanged after cleanup has been given it.
        Throwable primaryFailure = null;
        try {
            restoreVolumes(volumes, command.getDisks(), snapshots, command.getBackupId());
            createSidePods(command.getNamespace(), command.getStorageClassName(), volumes, sidePods, command.getTask());

            return exportFromAllSidePods(sidePods, staging, command.getProgressMonitor());
        } catch (RuntimeException | Error failure) {
            primaryFailure = failure;
            throw failure;
        } finally {
            // Runs on success as well, so side pods and restored claims are removed after every
            // export.
            cleanup(sidePods, volumes, primaryFailure);
        }
    }

    /**
     * The staging is looked up by the command's name and internal id, and its export path is the
     * local directory that receives the .tar files.
     */
    private NodeStaging getStaging(ExportFullFilesystemVolumesCommand command) {
        return getNodeStagingUseCase.getNodeStaging(GetNodeStagingCommand.of(command.getName(), command.getInternalId()));
    }

    private VolumeSnapshots getVolumeSnapshots(String namespace, String snapshotId) {
        ListVolumeSnapshotsCommand command = ListVolumeSnapshotsCommand.of(namespace, snapshotId);
        List<VolumeSnapshot> volumeSnapshots = listVolumeSnapshotsUseCase.listVolumeSnapshots(command);
        return VolumeSnapshots.of(volumeSnapshots);
    }

    /**
     * Volumes are added one at a time. If restoring a later disk throws, the ones already added
     * stay in volumes and are seen by cleanup.
     */
    private void restoreVolumes(Volumes volumes, List<FilesystemVolume> disks, VolumeSnapshots snapshots, String backupId) {
        disks.forEach(disk -> volumes.addVolume(restoreVolume(disk, snapshots, backupId)));
    }

    private Volume restoreVolume(FilesystemVolume volume, VolumeSnapshots snapshots, String backupId) {
        // A volume that cannot be snapshotted is reported to the probe and exported from its
        // original claim, so no restore call is made for it.
        if (!volume.isSnapshottable()) {
            exportFullFilesystemVolumesProbe.volumeWillBeExportedWithoutSnapshot(backupId, volume.getName());
            return OriginalVolume.of(volume);
        }
        // The snapshot collection builds the restore command for this particular volume.
        RestoreVolumeSnapshotCommand command = snapshots.restoreVolumeSnapshot(volume);
        RestoredVolumeFromSnapshot restoredVolumeSnapshot = restoreVolumeSnapshotUseCase.restoreVolumeSnapshot(command);
        return RestoredVolume.of(volume, restoredVolumeSnapshot);
    }

    /**
     * All side-pod volumes go into a single create command. The returned pods are paired with
     * their volumes in sidePodExports, which both the export and the cleanup iterate.
     */
    private void createSidePods(String namespace, String storageClassName, Volumes volumes, SidePodExports sidePodExports, Task task) {
        CreateSidePodsCommand command = CreateSidePodsCommand.of(namespace, storageClassName, volumes.getSidePodVolumes(), task);
        SidePodList sidePods = createSidePodsUseCase.createSidePods(command);
        sidePodExports.addItems(sidePods, volumes);
    }

    private FilesystemVolumeBackupFileList exportFromAllSidePods(SidePodExports sidePods, NodeStaging staging, ProgressMonitor progressMonitor) {
        // Each side pod yields one backup file per volume, and the lists are concatenated in
        // side-pod order. The stream is sequential, so an exception from one volume stops the
        // remaining exports.
        List<FilesystemVolumeBackupFile> files = sidePods.getItems().stream().flatMap(item -> exportFromSidePod(item, staging, progressMonitor).stream()).toList();
        return FilesystemVolumeBackupFileList.of(files);
    }

    private List<FilesystemVolumeBackupFile> exportFromSidePod(SidePodExport sidePod, NodeStaging staging, ProgressMonitor progressMonitor) {
        return sidePod.getVolumes()
                .getItems()
                .stream()
                .map(item -> exportVolume(staging, item, sidePod.getSidePod(), progressMonitor))
                .toList();
    }

    private FilesystemVolumeBackupFile exportVolume(NodeStaging staging, Volume volume, SidePod sidePod, ProgressMonitor progressMonitor) {
        // With PVC id "abc", the mount is /mnt/abc and the archive is /opt/jaldato/files/abc
        // inside the side pod.
        String volumeMountPath = String.format("/mnt/%s", volume.getPersistentVolumeClaimId());
        String sourcePath = String.format("/opt/jaldato/files/%s", volume.getPersistentVolumeClaimId());
        // For an export path of /staging and a volume named data, this gives /staging/data.tar.
        String destinationPath = Paths.get(staging.getExportPath(), volume.getName() + ".tar").toString();

        CreateArchiveFileCommand createArchiveFileCommand = CreateArchiveFileCommand.of(sidePod, volumeMountPath, sourcePath);
        // The archive size in bytes returned here is the tracker's target and is also the size
        // reported in the result.
        long fileSize = containerPlatformApiClient.createArchiveFile(createArchiveFileCommand);

        DownloadTracker downloadTracker = DownloadTracker.of(fileSize);
        // Only the most recent attempt's exception is kept, and it becomes the cause if the
        // tracker gives up.
        Exception lastDownloadFailure = null;

        // Resume the download block by block until the whole archive is fetched or the tracker gives up
        while (downloadTracker.isNotComplete() && downloadTracker.isNotFailed()) {
            // A failed attempt is caught and logged rather than rethrown, so the loop can measure
            // how much arrived and resume from there.
            try {
                // Each attempt passes the tracker's block size, the number of blocks already
                // downloaded and the number still to fetch, so it continues after the blocks
                // already on disk.
                DownloadArchiveFileCommand downloadArchiveFileCommand = DownloadArchiveFileCommand.of(sidePod, sourcePath, destinationPath, downloadTracker.getBlockSize(), downloadTracker.getDownloadedBlocks(), downloadTracker.getBlocksToDownload(), progressMonitor);
                containerPlatformApiClient.downloadArchiveFile(downloadArchiveFileCommand);
            } catch (Exception e) {
                lastDownloadFailure = e;
                log.debug("Export of filesystem volume was stopped.", e);
            }
            // The size is measured after every attempt, whether or not it threw, because a failed
            // attempt may still have written part of a block.
            long downloadedBytes = filesystemClient.getFileSize(destinationPath);
            long currentFileSize = downloadTracker.updateFileSize(downloadedBytes);
            // The local file is cut back to the size the tracker returns, so its length matches
            // the tracker's state before the next attempt resumes.
            filesystemClient.truncateFile(destinationPath, currentFileSize);
            log.info("Downloaded {}/{} bytes", downloadedBytes, fileSize);
        }

        // The loop ended because the tracker gave up, not because it finished. The cause is null
        // if no attempt threw, for example when attempts returned normally without completing the
        // file.
        if (!downloadTracker.isNotFailed()) {
            throw new IllegalStateException(String.format("Download of archive %s to %s failed", sourcePath, destinationPath), lastDownloadFailure);
        }

        // The archive is removed from the side pod once the download has completed.
        containerPlatformApiClient.deleteArchiveFile(DeleteArchiveFileCommand.of(sidePod, sourcePath));

        // The result pairs the local archive path and the size reported by the pod with the
        // volume's internal id and name.
        return FilesystemVolumeBackupFile.of(destinationPath, fileSize, new NameAndGuid(volume.getInternalId(), volume.getName()));
    }

    /**
     * Side pods, which mount the volumes, are handled before the restored claims. Each removal
     * goes through the shared cleanup object under a label such as "sidepod ns/name". That object
     * is then given the original failure, or null after a successful export.
     */
    private void cleanup(SidePodExports sidePods, Volumes volumes, Throwable primaryFailure) {
        CleanupOperations cleanup = CleanupOperations.of("full filesystem volume export");

        sidePods.getItems().forEach(item -> cleanup.run(
                String.format("sidepod %s/%s", item.getSidePod().getNamespace(), item.getSidePod().getName()),
                () -> removeSidePodUseCase.removeSidePod(RemoveSidePodCommand.of(item.getSidePod()))
        ));

        // Only volumes restored from snapshots are listed here, because the original claims of
        // unsnapshottable disks belong to the workload.
        volumes.getRestoredFromSnapshotVolumes().forEach(volume -> cleanup.run(
                String.format("restored PVC %s/%s", volume.getNamespace(), volume.getPersistentVolumeClaimName()),
                () -> containerPlatformApiClient.removeVolumeClaim(volume.getNamespace(), volume.getPersistentVolumeClaimName())
        ));

        cleanup.complete(primaryFailure);
    }

    /**
     * Wires the default implementations, giving the same ResourceClient to every collaborator that
     * takes one. The staging service, local filesystem client and probe are built without it.
     */
    public static ExportFullFilesystemVolumesService of(ResourceClient client) {
        GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
        ListVolumeSnapshotsService listVolumeSnapshotsUseCase = ListVolumeSnapshotsService.of(client);
        RestoreVolumeSnapshotService restoreVolumeSnapshotUseCase = RestoreVolumeSnapshotService.of(client);
        CreateSidePodsService createSidePodListUseCase = CreateSidePodsService.of(client);
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        RemoveSidePodService removeSidePodUseCase = RemoveSidePodService.of(client);
        ContainerPlatformRestClient containerPlatformApiClient = ContainerPlatformRestClient.of(client);
        DefaultExportFullFilesystemVolumesProbe exportFullFilesystemVolumesProbe = DefaultExportFullFilesystemVolumesProbe.of();
        return new ExportFullFilesystemVolumesService(getNodeStagingUseCase, listVolumeSnapshotsUseCase, restoreVolumeSnapshotUseCase, createSidePodListUseCase, filesystemClient, removeSidePodUseCase, containerPlatformApiClient, exportFullFilesystemVolumesProbe);
    }

    /**
     * Takes every collaborator explicitly, so any of them can be replaced with another
     * implementation of its interface.
     */
    public static ExportFullFilesystemVolumesService of(GetNodeStagingUseCase getNodeStagingUseCase, ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase, RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase, CreateSidePodsUseCase createSidePodsUseCase, FilesystemClient filesystemClient, RemoveSidePodUseCase removeSidePodUseCase, ContainerPlatformApiClient containerPlatformApiClient, ExportFullFilesystemVolumesProbe exportFullFilesystemVolumesProbe) {
        return new ExportFullFilesystemVolumesService(getNodeStagingUseCase, listVolumeSnapshotsUseCase, restoreVolumeSnapshotUseCase, createSidePodsUseCase, filesystemClient, removeSidePodUseCase, containerPlatformApiClient, exportFullFilesystemVolumesProbe);
    }

    /**
     * Private, so instances are created only through the two factories.
     */
    private ExportFullFilesystemVolumesService(GetNodeStagingUseCase getNodeStagingUseCase, ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase, RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase, CreateSidePodsUseCase createSidePodsUseCase, FilesystemClient filesystemClient, RemoveSidePodUseCase removeSidePodUseCase, ContainerPlatformApiClient containerPlatformApiClient, ExportFullFilesystemVolumesProbe exportFullFilesystemVolumesProbe) {
        this.getNodeStagingUseCase = getNodeStagingUseCase;
        this.listVolumeSnapshotsUseCase = listVolumeSnapshotsUseCase;
        this.restoreVolumeSnapshotUseCase = restoreVolumeSnapshotUseCase;
        this.createSidePodsUseCase = createSidePodsUseCase;
        this.filesystemClient = filesystemClient;
        this.removeSidePodUseCase = removeSidePodUseCase;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.exportFullFilesystemVolumesProbe = exportFullFilesystemVolumesProbe;
    }
}

/*
 * Exports full copies of block volumes from a snapshot: it resolves the node staging, lists the
 * snapshots in the namespace and restores each requested disk into a new volume. It then creates
 * side pods for the restored volumes, opens a plugin connector to each pod and exports that pod's
 * volumes into backup files, which are gathered into one list. Restored volumes and side pods go
 * into shared holders as soon as they exist, so the finally block removes whatever was made, even
 * after a partial failure. The order is fixed: side pods need the restored volumes, and the export
 * needs the side pods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.CreateOpenShiftPluginConnectorService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.CreateSidePodsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.RemoveSidePodService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core.ListVolumeSnapshotsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.core.RestoreVolumeSnapshotService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.ListVolumeSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.ListVolumeSnapshotsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoreVolumeSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core.exception.ExportFullBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.infrastructure.ContainerPlatformRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.ExportFullBlockVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.ExportFullBlockVolumesUseCase;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.List;

/**
 * The constructor is private, so instances come only from the two of factories below.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class ExportFullBlockVolumesService implements ExportFullBlockVolumesUseCase {

    /**
     * Collaborators are set once by a factory and never reassigned, so one instance can serve many
     * exports.
     */
    private final GetNodeStagingUseCase getNodeStagingUseCase;
    private final ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase;
    private final RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase;
    private final CreateSidePodsUseCase createSidePodsUseCase;
    private final CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase;
    private final RemoveSidePodUseCase removeSidePodUseCase;
    private final ContainerPlatformApiClient containerPlatformApiClient;

    @Override
    public BlockVolumeBackupFileList exportFull(ExportFullBlockVolumesCommand command) {
        // Staging and snapshot listing run before the try because they create nothing; if either
        // throws, the finally block is never reached and there is nothing to clean up.
        final var staging = getStaging(command);
        final var snapshots = getVolumeSnapshots(command.getNamespace(), command.getSnapshotId());
        // Both holders start empty before the try, so the finally block sees every volume or pod
        // added up to the point of failure.
        final var volumes = RestoredVolumes.of();
        final var sidePods = SidePodExports.of();
        // This stays null when the export succeeds, which tells cleanup there is no earlier
        // failure to report.
        Throwable primaryFailure = null;
        try {
            restoreVolumes(volumes, command.getDisks(), snapshots);
            createSidePods(command.getNamespace(), command.getStorageClassName(), volumes, sidePods, command.getTask());
            return exportFromAllSidePods(sidePods, staging, command.getTask(), command.getProgressMonitor());
        } catch (RuntimeException | Error failure) {
            primaryFailure = failure;
            throw failure;
        } finally {
            // Runs on success and on failure alike, so restored volumes and side pods never
            // outlive the export.
            cleanup(sidePods, volumes, primaryFailure);
        }
    }

    private NodeStaging getStaging(ExportFullBlockVolumesCommand command) {
        return getNodeStagingUseCase.getNodeStaging(GetNodeStagingCommand.of(command.getName(), command.getInternalId()));
    }

    private VolumeSnapshots getVolumeSnapshots(String namespace, String snapshotId) {
        final var command = ListVolumeSnapshotsCommand.of(namespace, snapshotId);
        final var volumeSnapshots = listVolumeSnapshotsUseCase.listVolumeSnapshots(command);
        return VolumeSnapshots.of(volumeSnapshots);
    }

    private void restoreVolumes(RestoredVolumes volumes, List<BlockVolume> disks, VolumeSnapshots snapshots) {
        // Each volume is added as soon as it is restored. If the third of three disks fails, the
        // first two are already in the holder and cleanup removes them.
        disks.forEach(disk -> volumes.addVolume(restoreVolume(disk, snapshots)));
    }

    private RestoredVolume restoreVolume(BlockVolume volume, VolumeSnapshots snapshots) {
        // The listed snapshots build the restore command for this disk, so the restore depends on
        // the snapshot id passed to exportFull.
        final var command = snapshots.restoreVolumeSnapshot(volume);
        final var restoredVolumeSnapshot = restoreVolumeSnapshotUseCase.restoreVolumeSnapshot(command);
        return RestoredVolume.of(volume, restoredVolumeSnapshot);
    }

    private void createSidePods(String namespace, String storageClassName, RestoredVolumes volumes,
                                SidePodExports sidePodExports, Task task) {
        // One command covers all restored volumes; addItems then pairs each returned pod with the
        // restored volumes it serves, which later drives both export and cleanup.
        final var command = CreateSidePodsCommand.of(namespace, storageClassName, volumes.getSidePodVolumes(), task);
        final var sidePods = createSidePodsUseCase.createSidePods(command);
        sidePodExports.addItems(sidePods, volumes);
    }

    private BlockVolumeBackupFileList exportFromAllSidePods(SidePodExports sidePods, NodeStaging staging, Task task,
                                                            ProgressMonitor progressMonitor) {
        // The stream is sequential, so pods are exported one after another, and the files are
        // concatenated in pod order. The first exception stops the remaining pods, but cleanup
        // still covers all of them.
        final var files = sidePods.getItems().stream()
                .flatMap(item -> exportFromSidePod(item, staging, task, progressMonitor).stream())
                .toList();
        return BlockVolumeBackupFileList.of(files);
    }

    private List<BlockVolumeBackupFile> exportFromSidePod(SidePodExport sidePod, NodeStaging staging, Task task,
                                                          ProgressMonitor progressMonitor) {
        // Try-with-resources closes the connector after its volumes are exported, even when the
        // export fails. Any exception, including a checked one from close, is wrapped in
        // ExportFullBlockVolumesException.
        try (OpenShiftPluginConnector connector = createPluginConnector(sidePod.getSidePod(), task)) {
            return exportVolumes(connector, staging, sidePod.getVolumes(), progressMonitor);
        } catch (Exception e) {
            throw new ExportFullBlockVolumesException(e);
        }
    }

    private OpenShiftPluginConnector createPluginConnector(SidePod sidePod, Task task) {
        // The connector is addressed by the side pod's host and service port, and also receives
        // its node IP, namespace, name and the task.
        final var command = CreateOpenShiftPluginConnectorCommand.of(
                sidePod.getHost(),
                sidePod.getServicePort(),
                sidePod.getNodeIp(),
                sidePod.getNamespace(),
                sidePod.getName(),
                task
        );
        return createOpenShiftPluginConnectorUseCase.create(command);
    }

    private List<BlockVolumeBackupFile> exportVolumes(OpenShiftPluginConnector connector, NodeStaging staging,
                                                      RestoredVolumes volumes, ProgressMonitor progressMonitor) {
        // Every volume assigned to this pod goes through the same open connector. Each
        // VolumeExport may yield several files, so the lists are flattened into one.
        return volumes.getItems().stream()
                .map(volume -> VolumeExport.of(connector, staging, volume, progressMonitor))
                .flatMap(volumeExport -> volumeExport.export().stream())
                .toList();
    }

    private void cleanup(SidePodExports sidePods, RestoredVolumes volumes, Throwable primaryFailure) {
        // Side pods are removed before the restored claims because the pods were created from
        // those volumes. Each step gets a label naming the namespace and the resource.
        CleanupOperations cleanup = CleanupOperations.of("full block volume export");
        sidePods.getItems()
                .forEach(item -> cleanup.run(
                        String.format("sidepod %s/%s", item.getSidePod().getNamespace(), item.getSidePod().getName()),
                        () -> removeSidePodUseCase.removeSidePod(RemoveSidePodCommand.of(item.getSidePod()))
                ));
        // Claims are removed by the namespace and claim name recorded at restore time, so only
        // claims this export restored are touched.
        volumes.getItems()
                .forEach(volume -> cleanup.run(
                        String.format("restored PVC %s/%s", volume.getNamespace(), volume.getVolumeClaimName()),
                        () -> containerPlatformApiClient.removeVolumeClaim(volume.getNamespace(), volume.getVolumeClaimName())
                ));
        // Receives the failure that ended the export, or null on success, along with the outcome
        // of the cleanup steps above.
        cleanup.complete(primaryFailure);
    }

    /**
     * Wires the production implementations, all sharing the given ResourceClient; the node staging
     * service is the only one created without it.
     */
    public static ExportFullBlockVolumesService of(ResourceClient client) {
        final var getNodeStagingUseCase = GetNodeStagingService.of();
        final var listVolumeSnapshotsUseCase = ListVolumeSnapshotsService.of(client);
        final var restoreVolumeSnapshotUseCase = RestoreVolumeSnapshotService.of(client);
        final var createSidePodListUseCase = CreateSidePodsService.of(client);
        final var createOpenShiftPluginConnectorUseCase = CreateOpenShiftPluginConnectorService.of(client);
        final var removeSidePodUseCase = RemoveSidePodService.of(client);
        // The REST-backed client is used here only to remove restored volume claims during
        // cleanup.
        final var containerPlatformApiClient = ContainerPlatformRestClient.of(client);
        return new ExportFullBlockVolumesService(getNodeStagingUseCase,
                listVolumeSnapshotsUseCase,
                restoreVolumeSnapshotUseCase,
                createSidePodListUseCase,
                createOpenShiftPluginConnectorUseCase,
                removeSidePodUseCase,
                containerPlatformApiClient);
    }

    /**
     * Takes every collaborator directly, so callers can supply any implementation of each use case
     * and of the platform client.
     */
    public static ExportFullBlockVolumesService of(GetNodeStagingUseCase getNodeStagingUseCase,
                                                   ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase,
                                                   RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase,
                                                   CreateSidePodsUseCase createSidePodsUseCase,
                                                   CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase,
                                                   RemoveSidePodUseCase removeSidePodUseCase,
                                                   ContainerPlatformApiClient containerPlatformApiClient) {
        return new ExportFullBlockVolumesService(getNodeStagingUseCase,
                listVolumeSnapshotsUseCase,
                restoreVolumeSnapshotUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                removeSidePodUseCase,
                containerPlatformApiClient);
    }
}

/*
 * Exports incremental backups of block volumes. It resolves node staging, lists the volume
 * snapshots for the requested snapshot id and restores the CBT databases. It then restores each
 * disk from its snapshot into a new claim and creates side pods that mount those claims. For each
 * side pod it opens a plugin connector and runs one VolumeExport per volume, gathering every
 * backup file. Whether the export succeeds or fails, the side pods and restored claims are then
 * removed through CleanupOperations, which receives the original failure if there was one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.CreateOpenShiftPluginConnectorService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.core.RestoreCbtDatabasesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoreCbtDatabasesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoreCbtDatabasesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabases;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core.exception.ExportIncBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.infrastructure.ContainerPlatformRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolumeBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.ExportIncBlockVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.ExportIncBlockVolumesUseCase;

import java.util.List;

public class ExportIncBlockVolumesService implements ExportIncBlockVolumesUseCase {

  private final GetNodeStagingUseCase getNodeStagingUseCase;

  private final ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase;

  private final RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase;

  private final RestoreCbtDatabasesUseCase restoreCbtDatabasesUseCase;

  private final CreateSidePodsUseCase createSidePodsUseCase;

  private final CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase;

  private final RemoveSidePodUseCase removeSidePodUseCase;

  /**
   * Used only during cleanup, to delete the claims restored from snapshots.
   */
  private final ContainerPlatformApiClient containerPlatformApiClient;

  /**
   * Staging, snapshots and CBT databases are fetched before the try, so a failure there skips
   * cleanup while both tracking collections are still empty. volumes and sidePods are created
   * empty beforehand so the finally block removes whatever the try added before it stopped. The
   * caught failure is stored for cleanup.complete and then rethrown unchanged.
   */
  @Override
  public BlockVolumeBackupFileList exportIncremental(ExportIncBlockVolumesCommand command) {
    NodeStaging staging = getStaging(command);
    VolumeSnapshots snapshots = getVolumeSnapshots(command.getNamespace(), command.getSnapshotId());
    RestoredCbtDatabases restoredCbtDatabases = restoreCbtDatabases(command);
    RestoredVolumes volumes = RestoredVolumes.of();
    SidePodExports sidePods = SidePodExports.of();
    Throwable primaryFailure = null;
    try {
      // Each volume is added as soon as it is restored, so if the third disk fails, the first two
      // are still tracked and cleaned up.
      restoreVolumes(volumes, command.getDisks(), snapshots);
      createSidePods(command.getNamespace(), command.getStorageClassName(), volumes, sidePods, command.getTask());
      return exportFromAllSidePods(sidePods, staging, restoredCbtDatabases, command.getTask(), command.getProgressMonitor());
    } catch (RuntimeException | Error failure) {
      primaryFailure = failure;
      throw failure;
    } finally {
      cleanup(sidePods, volumes, primaryFailure);
    }
  }

  /**
   * Staging is looked up by the command's name and internal id.
   */
  private NodeStaging getStaging(ExportIncBlockVolumesCommand command) {
    return getNodeStagingUseCase.getNodeStaging(
        GetNodeStagingCommand.of(command.getName(), command.getInternalId())
    );
  }

  private VolumeSnapshots getVolumeSnapshots(String namespace, String snapshotId) {
    ListVolumeSnapshotsCommand command = ListVolumeSnapshotsCommand.of(namespace, snapshotId);
    List<VolumeSnapshot> volumeSnapshots = listVolumeSnapshotsUseCase.listVolumeSnapshots(command);
    return VolumeSnapshots.of(volumeSnapshots);
  }

  private void restoreVolumes(RestoredVolumes volumes, List<BlockVolume> disks, VolumeSnapshots snapshots) {
    disks.forEach(disk -> volumes.addVolume(restoreVolume(disk, snapshots)));
  }

  /**
   * The snapshot collection builds the restore command that matches this volume. The result pairs
   * the original volume with its restored claim.
   */
  private RestoredVolume restoreVolume(BlockVolume volume, VolumeSnapshots snapshots) {
    RestoreVolumeSnapshotCommand command = snapshots.restoreVolumeSnapshot(volume);
    RestoredVolumeFromSnapshot restoredVolumeSnapshot = restoreVolumeSnapshotUseCase.restoreVolumeSnapshot(command);
    return RestoredVolume.of(volume, restoredVolumeSnapshot);
  }

  /**
   * Builds the CBT restore from the task, the vm and the backup id. Unlike the other steps, this
   * method is public.
   */
  public RestoredCbtDatabases restoreCbtDatabases(
      ExportIncBlockVolumesCommand command) {
    RestoreCbtDatabasesCommand restoreCbtDatabasesCommand =
        RestoreCbtDatabasesCommand.of(command.getTask(), command.getVm(), command.getBackupId());
    return restoreCbtDatabasesUseCase.restore(restoreCbtDatabasesCommand);
  }

  /**
   * One call creates the side pods for all restored volumes, and addItems pairs each created pod
   * with the volumes it serves.
   */
  private void createSidePods(String namespace, String storageClassName, RestoredVolumes volumes, SidePodExports sidePodExports, Task task) {
    CreateSidePodsCommand command = CreateSidePodsCommand.of(namespace, storageClassName, volumes.getSidePodVolumes(), task);
    SidePodList sidePods = createSidePodsUseCase.createSidePods(command);
    sidePodExports.addItems(sidePods, volumes);
  }

  /**
   * The stream is sequential, so files come out in side pod order and then volume order, and the
   * first failing side pod stops the rest.
   */
  private BlockVolumeBackupFileList exportFromAllSidePods(SidePodExports sidePodExports, NodeStaging staging, RestoredCbtDatabases restoredCbtDatabases, Task task, ProgressMonitor progressMonitor) {
    List<BlockVolumeBackupFile> files = sidePodExports.getItems()
        .stream()
        .flatMap(sidePod -> exportFromSidePod(sidePod, staging, restoredCbtDatabases, task, progressMonitor).stream())
        .toList();
    return BlockVolumeBackupFileList.of(files);
  }

  /**
   * The connector is closed after each side pod's export. Because the catch takes Exception,
   * runtime failures from the export and failures from close are all wrapped in
   * ExportIncBlockVolumesException.
   */
  private List<BlockVolumeBackupFile> exportFromSidePod(SidePodExport sidePodExport, NodeStaging staging, RestoredCbtDatabases restoredCbtDatabases, Task task, ProgressMonitor progressMonitor) {
    try (OpenShiftPluginConnector connector = createPluginConnector(sidePodExport.getSidePod(), task)) {
      return exportVolumes(connector, staging, sidePodExport.getVolumes(), restoredCbtDatabases, progressMonitor);
    } catch (Exception e) {
      throw new ExportIncBlockVolumesException(e);
    }
  }

  /**
   * The connector is addressed by the side pod's host, service port and node IP, plus its
   * namespace and name.
   */
  private OpenShiftPluginConnector createPluginConnector(SidePod sidePod, Task task) {
    CreateOpenShiftPluginConnectorCommand command = CreateOpenShiftPluginConnectorCommand.of(
        sidePod.getHost(),
        sidePod.getServicePort(),
        sidePod.getNodeIp(),
        sidePod.getNamespace(),
        sidePod.getName(),
        task
    );
    return createOpenShiftPluginConnectorUseCase.create(command);
  }

  /**
   * Every volume of the side pod gets its own VolumeExport sharing one connector, and each export
   * can yield several backup files.
   */
  private List<BlockVolumeBackupFile> exportVolumes(OpenShiftPluginConnector connector, NodeStaging staging,
      RestoredVolumes volumes, RestoredCbtDatabases restoredCbtDatabases, ProgressMonitor progressMonitor) {
    return volumes.getItems()
        .stream()
        .map(volume -> VolumeExport.of(connector, staging, volume, progressMonitor, restoredCbtDatabases))
        .flatMap(volumeExport -> volumeExport.export().stream())
        .toList();
  }

  /**
   * Side pods are queued before the restored claims, and each removal is labelled with its
   * namespace and name, such as "restored PVC ns/claim". complete is called last with the failure
   * that ended the export, or null after success.
   */
  private void cleanup(SidePodExports sidePodExports, RestoredVolumes volumes, Throwable primaryFailure) {
    CleanupOperations cleanup = CleanupOperations.of("incremental block volume export");
    sidePodExports.getItems()
        .forEach(sidePod -> cleanup.run(
            String.format("sidepod %s/%s", sidePod.getSidePod().getNamespace(), sidePod.getSidePod().getName()),
            () -> removeSidePodUseCase.removeSidePod(RemoveSidePodCommand.of(sidePod.getSidePod())))
        );
    volumes.getItems().forEach(volume -> cleanup.run(
        String.format("restored PVC %s/%s", volume.getNamespace(), volume.getVolumeClaimName()),
        () -> containerPlatformApiClient.removeVolumeClaim(volume.getNamespace(), volume.getVolumeClaimName())));
    cleanup.complete(primaryFailure);
  }

  /**
   * Wires every collaborator from one client; only the staging and CBT services are built without
   * it.
   */
  public static ExportIncBlockVolumesService of(ResourceClient client) {
    GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
    ListVolumeSnapshotsService listVolumeSnapshotsUseCase = ListVolumeSnapshotsService.of(client);
    RestoreVolumeSnapshotService restoreVolumeSnapshotUseCase = RestoreVolumeSnapshotService.of(client);
    RestoreCbtDatabasesService restoreCbtDatabasesUseCase = RestoreCbtDatabasesService.of();
    CreateSidePodsService createSidePodListUseCase = CreateSidePodsService.of(client);
    CreateOpenShiftPluginConnectorService createOpenShiftPluginConnectorUseCase = CreateOpenShiftPluginConnectorService.of(client);
    RemoveSidePodService removeSidePodUseCase = RemoveSidePodService.of(client);
    ContainerPlatformRestClient containerPlatformApiClient = ContainerPlatformRestClient.of(client);
    return new ExportIncBlockVolumesService(getNodeStagingUseCase, listVolumeSnapshotsUseCase, restoreVolumeSnapshotUseCase, restoreCbtDatabasesUseCase, createSidePodListUseCase, createOpenShiftPluginConnectorUseCase, removeSidePodUseCase, containerPlatformApiClient);
  }

  /**
   * Lets the caller supply each collaborator directly instead of building them from a client.
   */
  public static ExportIncBlockVolumesService of(GetNodeStagingUseCase getNodeStagingUseCase, ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase, RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase, RestoreCbtDatabasesUseCase restoreCbtDatabasesUseCase, CreateSidePodsUseCase createSidePodsUseCase, CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase, RemoveSidePodUseCase removeSidePodUseCase, ContainerPlatformApiClient containerPlatformApiClient) {
    return new ExportIncBlockVolumesService(getNodeStagingUseCase, listVolumeSnapshotsUseCase, restoreVolumeSnapshotUseCase, restoreCbtDatabasesUseCase, createSidePodsUseCase, createOpenShiftPluginConnectorUseCase, removeSidePodUseCase, containerPlatformApiClient);
  }

  private ExportIncBlockVolumesService(GetNodeStagingUseCase getNodeStagingUseCase, ListVolumeSnapshotsUseCase listVolumeSnapshotsUseCase, RestoreVolumeSnapshotUseCase restoreVolumeSnapshotUseCase, RestoreCbtDatabasesUseCase restoreCbtDatabasesUseCase, CreateSidePodsUseCase createSidePodsUseCase, CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase, RemoveSidePodUseCase removeSidePodUseCase, ContainerPlatformApiClient containerPlatformApiClient) {
    this.getNodeStagingUseCase = getNodeStagingUseCase;
    this.listVolumeSnapshotsUseCase = listVolumeSnapshotsUseCase;
    this.restoreVolumeSnapshotUseCase = restoreVolumeSnapshotUseCase;
    this.restoreCbtDatabasesUseCase = restoreCbtDatabasesUseCase;
    this.createSidePodsUseCase = createSidePodsUseCase;
    this.createOpenShiftPluginConnectorUseCase = createOpenShiftPluginConnectorUseCase;
    this.removeSidePodUseCase = removeSidePodUseCase;
    this.containerPlatformApiClient = containerPlatformApiClient;
  }
}

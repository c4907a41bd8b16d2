/*
 * Restores filesystem-mode volumes of a workload from TAR backups. It scales the workload to zero
 * replicas and creates side pods that mount the target claims. It uploads each volume's first TAR
 * file through a plugin connector to its side pod and asks the restore client to restore that
 * volume from the file. The side pods are then removed, and the replica count saved at the start
 * is put back. The scale-up runs in a finally block, so it happens whether or not the restore
 * succeeds, and side pod cleanup likewise runs after the upload phase and is handed the failure,
 * if one occurred.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.CreateOpenShiftPluginConnectorService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginFileType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.UploadToPluginCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.RestoreReplicasService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.SetReplicasToZeroService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.RestoreReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.RestoreReplicasUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.SetReplicasToZeroCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.SetReplicasToZeroUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.CreateSidePodsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.RemoveSidePodService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.RestoreSidePodsCleanupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.core.exception.RestoreFilesystemVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.infrastructure.DefaultRestoreVolumeFromTarClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.infrastructure.RestoreVolumeFromTarClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.FilesystemVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoreFilesystemVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoreFilesystemVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoredFilesystemVolume;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.List;

/**
 * Lombok generates a private constructor taking the six final fields in declaration order, so the
 * static of factories are the only way to build an instance.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class RestoreFilesystemVolumesService implements RestoreFilesystemVolumesUseCase {
    /**
     * Its return value from set is kept by restore and handed back unchanged to
     * restoreReplicasUseCase when the pods are restarted.
     */
    private final SetReplicasToZeroUseCase setReplicasToZeroUseCase;
    private final CreateSidePodsUseCase createSidePodsUseCase;
    private final CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase;
    /**
     * Called once per volume after its upload, with the side pod and the volume claim id under
     * which the TAR was uploaded.
     */
    private final RestoreVolumeFromTarClient restoreVolumeFromTarClient;
    /**
     * Receives every created side pod after the restore phase, plus the failure that ended it, or
     * null on success.
     */
    private final RestoreSidePodsCleanupService restoreSidePodsCleanupService;
    private final RestoreReplicasUseCase restoreReplicasUseCase;

    @Override
    public void restore(RestoreFilesystemVolumesCommand command) {
        // Scaling down happens before the try, so if it throws, no side pods are created and
        // restartPods is not called.
        Integer replicas = stopPods(command);
        try {
            createSidePodsAndRestore(command);
        } finally {
            // Runs on success and failure alike; by Java finally semantics, an exception thrown
            // here replaces any exception from the restore itself.
            restartPods(command, replicas);
        }
    }

    private Integer stopPods(RestoreFilesystemVolumesCommand command) {
        SetReplicasToZeroCommand setReplicasToZeroCommand =
                SetReplicasToZeroCommand.of(command.getNamespace(), command.getName(), command.getType());
        return setReplicasToZeroUseCase.set(setReplicasToZeroCommand);
    }

    private void createSidePodsAndRestore(RestoreFilesystemVolumesCommand command) {
        // Side pod creation sits outside the try below, so if it throws, cleanup is not called
        // from this method.
        SidePodRestores sidePods = createSidePods(
                command.getNamespace(),
                command.getStorageClassName(),
                command.getRestoredVolumes(),
                command.getTask());
        // Stays null when every restore succeeds, so cleanup receives null on success and the
        // thrown failure otherwise.
        Throwable primaryFailure = null;
        try {
            restoreToAllSidePods(sidePods, command.getTask(), command.getProgressMonitor());
        } catch (RuntimeException | Error failure) {
            primaryFailure = failure;
            throw failure;
        } finally {
            // Every created side pod goes to cleanup, including pods that were never reached
            // because an earlier one failed.
            List<SidePod> pods = sidePods.getItems().stream()
                    .map(SidePodRestore::getSidePod)
                    .toList();
            restoreSidePodsCleanupService.cleanup(pods, command.getTask(), primaryFailure);
        }
    }

    private SidePodRestores createSidePods(String namespace,
                                           String storageClassName,
                                           List<RestoredFilesystemVolume> volumes,
                                           Task task) {
        // One SidePodVolume per restored volume, in the same order, each marked FILESYSTEM; for
        // example, two volumes give a command with two entries.
        List<SidePodVolume> sidePodVolumes = volumes.stream()
                .map(volume -> SidePodVolume.of(
                        volume.getVolumeClaimName(),
                        volume.getVolumeClaimId(),
                        VolumeMode.FILESYSTEM))
                .toList();
        CreateSidePodsCommand command = CreateSidePodsCommand.of(namespace, storageClassName, sidePodVolumes, task);
        SidePodList sidePods = createSidePodsUseCase.createSidePods(command);
        // The original volumes are passed along because each SidePodRestore item later yields them
        // through getVolumes for uploading and restoring.
        return SidePodRestores.of(sidePods, volumes);
    }

    private void restoreToAllSidePods(SidePodRestores sidePods,
                                      Task task,
                                      ProgressMonitor progressMonitor) {
        // Side pods are handled one after another; the first exception stops the loop, so later
        // side pods get no restore.
        sidePods.getItems().forEach(item -> restoreToSidePod(item, task, progressMonitor));
    }

    private void restoreToSidePod(SidePodRestore sidePod,
                                  Task task,
                                  ProgressMonitor progressMonitor) {
        // The connector is closed when the block ends, including after a failure; exceptions from
        // creating or closing it also reach the catch below.
        try (OpenShiftPluginConnector connector = createPluginConnector(sidePod.getSidePod(), task)) {
            sidePod.getVolumes().forEach(volume -> {
                try {
                    // The upload and the following restore call are tied together by the volume
                    // claim id: the TAR is uploaded under that id and restoreVolumeFromFile is
                    // given the same id.
                    uploadTarFile(connector, volume, progressMonitor);
                    restoreVolumeFromTarClient.restoreVolumeFromFile(sidePod.getSidePod(), volume.getVolumeClaimId());
                } finally {
                    // Called after every volume, whether its upload and restore succeeded or
                    // threw, before the next volume or the connector close.
                    connector.clearStaging();
                }
            });
        } catch (Exception e) {
            throw new RestoreFilesystemVolumesException(e);
        }
    }

    private OpenShiftPluginConnector createPluginConnector(SidePod sidePod, Task task) {
        // All connection details come from the side pod itself (host, service port, node IP,
        // namespace and name), plus the task.
        CreateOpenShiftPluginConnectorCommand command = CreateOpenShiftPluginConnectorCommand.of(
                sidePod.getHost(),
                sidePod.getServicePort(),
                sidePod.getNodeIp(),
                sidePod.getNamespace(),
                sidePod.getName(),
                task);
        return createOpenShiftPluginConnectorUseCase.create(command);
    }

    private void uploadTarFile(OpenShiftPluginConnector connector,
                               RestoredFilesystemVolume volume,
                               ProgressMonitor progressMonitor) {
        // Only the first file of the volume is uploaded. An empty list fails with "No TAR file
        // found to upload".
        FilesystemVolumeBackupFile rawFile = volume.getFiles().stream()
                .findFirst()
                .orElseThrow(() -> new RestoreFilesystemVolumesException("No TAR file found to upload"));
        // The file path is sent as type TAR and keyed by the volume claim id, and the progress
        // monitor is passed straight through.
        UploadToPluginCommand command = UploadToPluginCommand.of(
                rawFile.getPath(),
                volume.getVolumeClaimId(),
                OpenShiftPluginFileType.TAR,
                progressMonitor);
        connector.upload(command);
    }

    private void restartPods(RestoreFilesystemVolumesCommand command, Integer replicas) {
        RestoreReplicasCommand restoreReplicasCommand =
                RestoreReplicasCommand.of(command.getNamespace(), command.getName(), command.getType(), replicas);
        restoreReplicasUseCase.restore(restoreReplicasCommand);
    }

    /**
     * Builds every collaborator from one ResourceClient; the cleanup service wraps a
     * RemoveSidePodService built from that same client.
     */
    public static RestoreFilesystemVolumesService of(ResourceClient client) {
        SetReplicasToZeroService setReplicasToZeroUseCase = SetReplicasToZeroService.of(client);
        CreateSidePodsService createSidePodsUseCase = CreateSidePodsService.of(client);
        CreateOpenShiftPluginConnectorService createOpenShiftPluginConnectorUseCase =
                CreateOpenShiftPluginConnectorService.of(client);
        RestoreVolumeFromTarClient restoreVolumeFromTarClient = DefaultRestoreVolumeFromTarClient.of(client);
        RestoreSidePodsCleanupService restoreSidePodsCleanupService =
                RestoreSidePodsCleanupService.of(RemoveSidePodService.of(client));
        RestoreReplicasService restoreReplicasUseCase = RestoreReplicasService.of(client);
        return new RestoreFilesystemVolumesService(
                setReplicasToZeroUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                restoreVolumeFromTarClient,
                restoreSidePodsCleanupService,
                restoreReplicasUseCase);
    }

    /**
     * For callers that supply the use cases directly: wraps the side pod removal use case in a
     * cleanup service and delegates to the overload below.
     */
    public static RestoreFilesystemVolumesService of(SetReplicasToZeroUseCase setReplicasToZeroUseCase,
                                                     CreateSidePodsUseCase createSidePodsUseCase,
                                                     CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase,
                                                     RestoreVolumeFromTarClient restoreVolumeFromTarClient,
                                                     RemoveSidePodUseCase removeSidePodUseCase,
                                                     RestoreReplicasUseCase restoreReplicasUseCase) {
        RestoreSidePodsCleanupService restoreSidePodsCleanupService =
                RestoreSidePodsCleanupService.of(removeSidePodUseCase);
        return of(
                setReplicasToZeroUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                restoreVolumeFromTarClient,
                restoreSidePodsCleanupService,
                restoreReplicasUseCase);
    }

    /**
     * Overload that takes an already built cleanup service and passes all six collaborators to the
     * private constructor.
     */
    public static RestoreFilesystemVolumesService of(SetReplicasToZeroUseCase setReplicasToZeroUseCase,
                                                     CreateSidePodsUseCase createSidePodsUseCase,
                                                     CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase,
                                                     RestoreVolumeFromTarClient restoreVolumeFromTarClient,
                                                     RestoreSidePodsCleanupService restoreSidePodsCleanupService,
                                                     RestoreReplicasUseCase restoreReplicasUseCase) {
        return new RestoreFilesystemVolumesService(
                setReplicasToZeroUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                restoreVolumeFromTarClient,
                restoreSidePodsCleanupService,
                restoreReplicasUseCase);
    }
}

/*
 * Restores backed-up block volumes into a workload's persistent volume claims. restore scales the
 * workload to zero replicas and creates side pods that mount the target claims in block mode. It
 * then opens a plugin connector to each side pod in turn and writes every volume through it.
 * Finally it hands the side pods to a cleanup service and restores the workload's replica count.
 * Cleanup and replica restoration run in finally blocks, so they also happen when the restore
 * fails, and the original failure still reaches the caller. Side pods and their volumes are
 * handled one after another, not in parallel.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.CreateOpenShiftPluginConnectorService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.CreateOpenShiftPluginConnectorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.core.exception.RestoreBlockVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoreBlockVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoreBlockVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.RestoreSidePodsCleanupService;

import java.util.List;

public class RestoreBlockVolumesService implements RestoreBlockVolumesUseCase {

    private final SetReplicasToZeroUseCase setReplicasToZeroUseCase;
    private final CreateSidePodsUseCase createSidePodsUseCase;
    private final CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase;
    private final RestoreSidePodsCleanupService restoreSidePodsCleanupService;
    private final RestoreReplicasUseCase restoreReplicasUseCase;

    @Override
    public void restore(RestoreBlockVolumesCommand command) {
        // The Integer returned by scaling down is kept and passed unchanged to restartPods. This
        // call sits outside the try, so if scaling down throws, no replica restore is attempted.
        var replicas = stopPods(command);
        try {
            createSidePodsAndRestore(command);
        } finally {
            restartPods(command, replicas);
        }
    }

    private Integer stopPods(RestoreBlockVolumesCommand command) {
        var setReplicasToZeroCommand = SetReplicasToZeroCommand.of(command.getNamespace(), command.getName(), command.getType());
        return setReplicasToZeroUseCase.set(setReplicasToZeroCommand);
    }

    /**
     * Side pods are created before the try, so if creation throws there is nothing to clean up and
     * the cleanup service is not called.
     */
    private void createSidePodsAndRestore(RestoreBlockVolumesCommand command) {
        var sidePods = createSidePods(command.getNamespace(), command.getStorageClassName(), command.getRestoredVolumes(), command.getTask());
        // Stays null on success. On failure it holds the thrown RuntimeException or Error, so the
        // cleanup service receives the cause that is already propagating.
        Throwable primaryFailure = null;
        try {
            restoreToAllSidePods(sidePods, command.getTask(), command.getProgressMonitor());
        } catch (RuntimeException | Error failure) {
            primaryFailure = failure;
            throw failure;
        } finally {
            // Every created side pod is passed to cleanup, including those whose restore never
            // started because an earlier one failed.
            var pods = sidePods.getItems().stream().map(SidePodRestore::getSidePod).toList();
            restoreSidePodsCleanupService.cleanup(pods, command.getTask(), primaryFailure);
        }
    }

    /**
     * Each restored volume becomes a SidePodVolume in BLOCK mode, keyed by its claim name and id.
     * The resulting side pods are paired with the original volume list in SidePodRestores, which
     * later gives each side pod the volumes it should receive.
     */
    private SidePodRestores createSidePods(String namespace, String storageClassName, List<RestoredBlockVolume> volumes, Task task) {
        var sidePodVolumes = volumes.stream()
                .map(volume -> SidePodVolume.of(volume.getVolumeClaimName(), volume.getVolumeClaimId(), VolumeMode.BLOCK))
                .toList();
        var command = CreateSidePodsCommand.of(namespace, storageClassName, sidePodVolumes, task);
        var sidePods = createSidePodsUseCase.createSidePods(command);
        return SidePodRestores.of(sidePods, volumes);
    }

    private void restoreToAllSidePods(SidePodRestores sidePods, Task task, ProgressMonitor progressMonitor) {
        // Side pods are processed in list order. The first exception stops the loop, leaving later
        // side pods unrestored.
        sidePods.getItems().forEach(item -> restoreToSidePod(item, task, progressMonitor));
    }

    private void restoreToSidePod(SidePodRestore sidePod, Task task, ProgressMonitor progressMonitor) {
        // Try-with-resources closes the connector once all volumes of this side pod are written,
        // and also when writing fails.
        try (var connector = createPluginConnector(sidePod.getSidePod(), task)) {
            restoreVolumes(connector, sidePod.getVolumes(), progressMonitor);
        } catch (Exception e) {
            throw new RestoreBlockVolumesException(e);
        }
    }

    /**
     * The connector is addressed by the side pod's host, service port and node IP, and is
     * identified by the side pod's namespace and name.
     */
    private OpenShiftPluginConnector createPluginConnector(SidePod sidePod, Task task) {
        var command = CreateOpenShiftPluginConnectorCommand.of(
                sidePod.getHost(),
                sidePod.getServicePort(),
                sidePod.getNodeIp(),
                sidePod.getNamespace(),
                sidePod.getName(),
                task);
        return createOpenShiftPluginConnectorUseCase.create(command);
    }

    private void restoreVolumes(OpenShiftPluginConnector connector, List<RestoredBlockVolume> volumes, ProgressMonitor progressMonitor) {
        // All volumes of one side pod share a single connector and are restored one at a time. A
        // failing volume stops the volumes after it.
        volumes.stream()
                .map(volume -> VolumeRestore.of(connector, volume, progressMonitor))
                .forEach(VolumeRestore::restore);
    }

    /**
     * Uses the same namespace, name and type as stopPods, so the replica count is restored on the
     * same workload that was scaled down.
     */
    private void restartPods(RestoreBlockVolumesCommand command, Integer replicas) {
        var restoreReplicasCommand = RestoreReplicasCommand.of(command.getNamespace(), command.getName(), command.getType(), replicas);
        restoreReplicasUseCase.restore(restoreReplicasCommand);
    }

    /**
     * Wires every collaborator from one ResourceClient. The cleanup service is built around a
     * RemoveSidePodService created from the same client.
     */
    public static RestoreBlockVolumesService of(ResourceClient client) {
        var setReplicasToZeroUseCase = SetReplicasToZeroService.of(client);
        var createSidePodsUseCase = CreateSidePodsService.of(client);
        var createOpenShiftPluginConnectorUseCase = CreateOpenShiftPluginConnectorService.of(client);
        var restoreSidePodsCleanupService = RestoreSidePodsCleanupService.of(RemoveSidePodService.of(client));
        var restoreReplicasUseCase = RestoreReplicasService.of(client);
        return new RestoreBlockVolumesService(
                setReplicasToZeroUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                restoreSidePodsCleanupService,
                restoreReplicasUseCase);
    }


    /**
     * Wraps the given side pod removal use case in a RestoreSidePodsCleanupService. It then
     * delegates to the overload that takes the cleanup service directly, which the static argument
     * type selects.
     */
    public static RestoreBlockVolumesService of(
            SetReplicasToZeroUseCase setReplicasToZeroUseCase,
            CreateSidePodsUseCase createSidePodsUseCase,
            CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase,
            RemoveSidePodUseCase removeSidePodUseCase,
            RestoreReplicasUseCase restoreReplicasUseCase) {
        var restoreSidePodsCleanupService = RestoreSidePodsCleanupService.of(removeSidePodUseCase);
        return of(
                setReplicasToZeroUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                restoreSidePodsCleanupService,
                restoreReplicasUseCase);
    }


    /**
     * Takes every collaborator ready-made, so callers can supply their own cleanup service.
     */
    public static RestoreBlockVolumesService of(
            SetReplicasToZeroUseCase setReplicasToZeroUseCase,
            CreateSidePodsUseCase createSidePodsUseCase,
            CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase,
            RestoreSidePodsCleanupService restoreSidePodsCleanupService,
            RestoreReplicasUseCase restoreReplicasUseCase) {
        return new RestoreBlockVolumesService(
                setReplicasToZeroUseCase,
                createSidePodsUseCase,
                createOpenShiftPluginConnectorUseCase,
                restoreSidePodsCleanupService,
                restoreReplicasUseCase);
    }

    private RestoreBlockVolumesService(SetReplicasToZeroUseCase setReplicasToZeroUseCase, CreateSidePodsUseCase createSidePodsUseCase, CreateOpenShiftPluginConnectorUseCase createOpenShiftPluginConnectorUseCase, RestoreSidePodsCleanupService restoreSidePodsCleanupService, RestoreReplicasUseCase restoreReplicasUseCase) {
        this.setReplicasToZeroUseCase = setReplicasToZeroUseCase;
        this.createSidePodsUseCase = createSidePodsUseCase;
        this.createOpenShiftPluginConnectorUseCase = createOpenShiftPluginConnectorUseCase;
        this.restoreSidePodsCleanupService = restoreSidePodsCleanupService;
        this.restoreReplicasUseCase = restoreReplicasUseCase;
    }
}

/*
 * Creates the side pods that give access to a command's volumes. It lists the namespace's pods and
 * PVCs and matches them against the requested volumes to form node-to-volume connections, then
 * checks the read-write-once-pod rule. With no connections, it creates one side pod without a node
 * name that carries every volume. Otherwise it creates one side pod per connection. If a creation
 * throws a RuntimeException, the side pods already created are removed through the remove use case
 * and the original exception is rethrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.KubePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodWithVolumes;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is private, so instances come only from the two of factories.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CreateSidePodsService implements CreateSidePodsUseCase {

    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final CreateSidePodUseCase createSidePodUseCase;
    private final RemoveSidePodUseCase removeSidePodUseCase;

    @Override
    public SidePodList createSidePods(CreateSidePodsCommand command) {
        // The pod and PVC lookups run here, before any validation, so each call always makes both
        // list requests against the namespace.
        VolumePodsAssociations associations = getVolumePodAssociations(command);
        associations.validateIfReadWriteOncePod();
        // When no volume is tied to a node, nothing forces placement, and the whole request
        // becomes a single side pod.
        if (associations.noConnections())
            return connectAllToRandomNode(command);
        // Holds only the side pods that were created successfully, so rollback removes exactly
        // those. For example, if the third of three connections fails, the first two are removed.
        var createdSidePods = new ArrayList<SidePodWithVolumes>();
        try {
            for (NodeVolumesConnection connection : associations.getConnections().getItems()) {
                CreateSidePodCommand createSidePodCommand = CreateSidePodCommand.of(
                        command.getNamespace(),
                        connection.getNodeName(),
                        command.getStagingStorageClassName(),
                        connection.getVolumes(),
                        command.getTask()
                );
                SidePod sidePod = createSidePodUseCase.createSidePod(createSidePodCommand);
                // The volume names are recorded next to each side pod, so callers can tell which
                // pod serves which volume.
                createdSidePods.add(SidePodWithVolumes.of(sidePod, connection.getVolumes().stream().map(SidePodVolume::getName).toList()));
            }
            return SidePodList.of(createdSidePods);
        } catch (RuntimeException exception) {
            cleanupCreatedSidePods(createdSidePods, exception);
            // The creation failure is rethrown after cleanup, so the caller sees the cause of the
            // failure rather than a cleanup error.
            throw exception;
        }
    }

    /**
     * Tries to remove every recorded side pod under one CleanupOperations. Each removal is
     * labelled namespace/name, and the batch is completed with the creation failure passed as the
     * primary one.
     */
    private void cleanupCreatedSidePods(List<SidePodWithVolumes> sidePods, RuntimeException primaryFailure) {
        CleanupOperations cleanup = CleanupOperations.of("partially created sidepod list");
        sidePods.forEach(item -> cleanup.run(
                String.format("sidepod %s/%s", item.getSidePod().getNamespace(), item.getSidePod().getName()),
                () -> removeSidePodUseCase.removeSidePod(RemoveSidePodCommand.of(item.getSidePod()))
        ));
        cleanup.complete(primaryFailure);
    }

    private VolumePodsAssociations getVolumePodAssociations(CreateSidePodsCommand command) {
        List<KubePod> pods = containerPlatformApiClient.listPods(command.getNamespace());
        List<KubePersistentVolumeClaim> pvcs = containerPlatformApiClient.listPersistentVolumeClaims(command.getNamespace());
        return VolumePodsAssociations.of(command.getVolumes(), pods, pvcs);
    }

    /**
     * Passes null as the node name and hands all requested volumes to a single
     * CreateSidePodCommand. The result is a one-element SidePodList.
     */
    private SidePodList connectAllToRandomNode(CreateSidePodsCommand command) {
        CreateSidePodCommand createSidePodCommand = CreateSidePodCommand.of(command.getNamespace(), null, command.getStagingStorageClassName(), command.getVolumes(), command.getTask());
        SidePod sidePod = createSidePodUseCase.createSidePod(createSidePodCommand);
        return SidePodList.of(List.of(SidePodWithVolumes.of(sidePod, command.getVolumes().stream().map(SidePodVolume::getName).toList())));
    }

    /**
     * Builds the Fabric8 API client and the create and remove services from the same
     * ResourceClient, so all three talk to the same cluster connection.
     */
    public static CreateSidePodsService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        CreateSidePodService createSidePodUseCase = CreateSidePodService.of(client);
        RemoveSidePodService removeSidePodUseCase = RemoveSidePodService.of(client);
        return new CreateSidePodsService(containerPlatformApiClient, createSidePodUseCase, removeSidePodUseCase);
    }

    /**
     * Takes ready-made collaborators, for example test doubles, instead of building them from a
     * ResourceClient.
     */
    public static CreateSidePodsService of(ContainerPlatformApiClient containerPlatformApiClient,
                                           CreateSidePodUseCase createSidePodUseCase,
                                           RemoveSidePodUseCase removeSidePodUseCase) {
        return new CreateSidePodsService(containerPlatformApiClient, createSidePodUseCase, removeSidePodUseCase);
    }
}

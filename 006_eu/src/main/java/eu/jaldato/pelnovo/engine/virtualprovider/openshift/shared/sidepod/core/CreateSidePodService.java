/*
 * Creates a side pod in a namespace and returns where it can be reached. Names, image, resources
 * and tolerations come from the values client; the volumes come from the command. When the command
 * names a staging storage class, a staging claim is sized, created and mounted as an extra
 * filesystem volume; otherwise only the command's volumes are mounted. Each path registers an
 * allocated resource, creates the pod and then its service, waiting for each to become ready, and
 * resolves a network location. If any step inside the try fails, cleanup collects events, removes
 * the side pod and throws CreateSidePodException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core.CreateAllocatedResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.CreateAllocatedResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.CreateAllocatedResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.exception.CreateSidePodException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.CreatePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.DefaultSidePodProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.DefaultSidePodValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.SidePodProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.SidePodResources;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.SidePodValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.VolumeSize;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.CreateSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

import io.fabric8.kubernetes.api.model.Toleration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class CreateSidePodService implements CreateSidePodUseCase {

    /**
     * Decides in getNetworkServiceLocation whether a route is created and used as the host.
     */
    private final ContainerPlatformType type;
    private final SidePodValuesClient valuesClient;
    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final RemoveSidePodUseCase removeSidePodUseCase;
    private final CreateAllocatedResourceUseCase createAllocatedResourceUseCase;
    /**
     * Receives the events logged during cleanup after a failed creation.
     */
    private final SidePodProbe probe;

    @Override
    public SidePod createSidePod(CreateSidePodCommand command) {
        String sidePodName = valuesClient.getName();
        String imageUrl = valuesClient.getImageName();
        Volumes volumes = Volumes.of(command);
        // A null, empty or whitespace-only storage class name selects the path without a staging
        // volume.
        if (StringUtils.isBlank(command.getStagingStorageClassName())) {
            return createSidePod(command.getNamespace(), sidePodName, command.getNodeName(), imageUrl, volumes, command.getTask());
        } else {
            // The size is worked out before anything is created, so a failure here needs no
            // cleanup.
            VolumeSize size = getRequiredStagingSize(volumes);
            StagingVolume stagingVolume = getStagingVolume(command.getNamespace(), sidePodName, command.getStagingStorageClassName(), size);
            return createSidePod(command.getNamespace(), sidePodName, command.getNodeName(), imageUrl, volumes, stagingVolume, command.getTask());
        }
    }

    private VolumeSize getRequiredStagingSize(Volumes volumes) {
        // For block volumes the staging size is the configured value rather than a size read from
        // the claims.
        if (volumes.isBlock()) {
            return valuesClient.getStagingSize();
        } else {
            // Reads each claim's size and keeps the largest by VolumeSize's natural order; for
            // example, with two claims the one that sorts higher sets the staging size. With no
            // claim names, CreateSidePodException is thrown.
            return volumes.getNames().stream()
                    .map(pvcName -> containerPlatformApiClient.getPersistentVolumeClaimSize(volumes.getNamespace(), pvcName))
                    .max(Comparator.naturalOrder())
                    .orElseThrow(() -> new CreateSidePodException("Could not find required staging volume size"));
        }
    }

    private StagingVolume getStagingVolume(String namespace, String sidePodName, String storageClassName, VolumeSize size) {
        // The claim name is derived from the side pod name by the values client.
        String name = valuesClient.getStagingVolumeName(sidePodName);
        return StagingVolume.of(namespace, name, storageClassName, size);
    }

    private SidePod createSidePod(String namespace,
                                  String name,
                                  String nodeName,
                                  String imageUrl,
                                  Volumes volumes,
                                  Task task) {
        // The allocated resource is registered before the try block, so its id is available to the
        // cleanup that removes the side pod.
        CreateAllocatedResourceCommand createAllocatedResourceCommand = CreateAllocatedResourceCommand.ofSidePod(namespace, name, task);
        String allocatedResourceId = createAllocatedResourceUseCase.create(createAllocatedResourceCommand);
        SidePodResources resources = valuesClient.getResources();
        List<Toleration> tolerations = valuesClient.getTolerations();
        // Block and filesystem devices from the command's volumes are passed through unchanged,
        // because this path has no staging volume.
        CreatePodCommand command = CreatePodCommand.of(namespace, name, nodeName, imageUrl, volumes.getBlockDevices(), volumes.getFilesystemDevices(), resources, tolerations);
        try {
            createSidePod(command);
            createService(namespace, name);
            // The service must exist and be ready before its port and host IP are read here.
            NetworkServiceLocation networkServiceLocation = getNetworkServiceLocation(namespace, name);
            return SidePod.of(namespace, name, networkServiceLocation.getNodeIp(),
                    networkServiceLocation.getHost(), networkServiceLocation.getServicePort(),
                    allocatedResourceId);
        } catch (Exception e) {
            throw cleanupAfterFailure(command, allocatedResourceId, e);
        }
    }

    private SidePod createSidePod(String namespace,
                                  String name,
                                  String nodeName,
                                  String imageUrl,
                                  Volumes volumes,
                                  StagingVolume stagingVolume,
                                  Task task) {
        // The filesystem devices are copied into a new list, so adding the staging volume leaves
        // the list held by volumes unchanged.
        List<CreatePodCommand.ContainerVolume> filesystemDevices = new ArrayList<>(volumes.getFilesystemDevices());
        filesystemDevices.add(stagingVolume.getCreatePodCommandVolume());
        CreateAllocatedResourceCommand createAllocatedResourceCommand = CreateAllocatedResourceCommand.ofSidePod(namespace, name, task);
        String allocatedResourceId = createAllocatedResourceUseCase.create(createAllocatedResourceCommand);
        SidePodResources resources = valuesClient.getResources();
        List<Toleration> tolerations = valuesClient.getTolerations();
        CreatePodCommand command = CreatePodCommand.of(namespace, name, nodeName, imageUrl, volumes.getBlockDevices(), filesystemDevices, resources, tolerations);
        try {
            // The staging claim is created before the pod so that the claim the pod mounts already
            // exists. Because the staging volume is in the pod command's filesystem devices,
            // failure logging also collects events for it.
            createStaging(stagingVolume);
            createSidePod(command);
            createService(namespace, name);
            NetworkServiceLocation networkServiceLocation = getNetworkServiceLocation(namespace, name);
            return SidePod.of(namespace, name, networkServiceLocation.getNodeIp(),
                    networkServiceLocation.getHost(), networkServiceLocation.getServicePort(),
                    allocatedResourceId);
        } catch (Exception e) {
            throw cleanupAfterFailure(command, allocatedResourceId, e);
        }
    }

    // Best-effort rollback of a failed side pod creation: collects events for the pod and its
    // volumes, removes the partially created side pod and returns the exception to be thrown.
    private CreateSidePodException cleanupAfterFailure(CreatePodCommand command, String allocatedResourceId, Exception e) {
        // The original exception becomes the cause of the exception that cleanupAfterFailure
        // returns and the caller throws.
        CreateSidePodException cause = new CreateSidePodException(e);
        CleanupOperations cleanup = CleanupOperations.of(String.format("failed sidepod creation %s/%s",
                command.getNamespace(), command.getName()));
        // Events are collected before the side pod is removed, while the pod still exists to
        // report them.
        cleanup.run(String.format("collect events for sidepod %s/%s", command.getNamespace(), command.getName()),
                () -> logEvents(command));
        cleanup.run(String.format("partially created sidepod %s/%s", command.getNamespace(), command.getName()),
                () -> removeSidePodUseCase.removeSidePod(RemoveSidePodCommand.of(command.getNamespace(), command.getName(), allocatedResourceId)));
        cleanup.complete(cause);
        return cause;
    }

    private void createStaging(StagingVolume stagingVolume) {
        containerPlatformApiClient.createPersistentVolumeClaim(stagingVolume.getNamespace(),
                stagingVolume.getName(),
                stagingVolume.getStorageClassName(),
                stagingVolume.getSize());
    }

    private void createSidePod(CreatePodCommand command) {
        // Creates the pod, then blocks until it reports ready, passing 5 minutes (300000 ms) and 5
        // seconds (5000 ms) to the wait.
        containerPlatformApiClient.createPod(command);
        waitForResourceUseCase.wait(WaitForResourceCommand.of(
                () -> containerPlatformApiClient.isPodReady(command.getNamespace(), command.getName()),
                TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for side pod %s/%s to be ready", command.getNamespace(), command.getName())
        ));
    }

    private void createService(String namespace, String sidePodName) {
        // The service is given the same name as the side pod, so later lookups of host IP, port
        // and route all use that one name.
        containerPlatformApiClient.createService(namespace, sidePodName, sidePodName);
        waitForResourceUseCase.wait(WaitForResourceCommand.of(
                () -> containerPlatformApiClient.isServiceReady(namespace, sidePodName),
                TimeUnit.MINUTES.toMillis(5), TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for side pod service %s/%s to be ready", namespace, sidePodName)
        ));
    }

    private NetworkServiceLocation getNetworkServiceLocation(String namespace, String sidePodName) {
        // Only on OpenShift is a route created and its returned value used as the host; on other
        // platforms the host is null, so callers must rely on the node IP and service port.
        if (type == ContainerPlatformType.OPENSHIFT) {
            String route = containerPlatformApiClient.createRoute(namespace, sidePodName);
            String nodeIp = containerPlatformApiClient.getHostIp(namespace, sidePodName);
            int port = containerPlatformApiClient.getServicePort(namespace, sidePodName);
            return NetworkServiceLocation.of(route, nodeIp, port);
        } else {
            String nodeIp = containerPlatformApiClient.getHostIp(namespace, sidePodName);
            int port = containerPlatformApiClient.getServicePort(namespace, sidePodName);
            return NetworkServiceLocation.of(null, nodeIp, port);
        }
    }

    private void logEvents(CreatePodCommand command) {
        // Logs the pod's own events first, then the events for each block and filesystem device's
        // volume claim name, all through the probe.
        containerPlatformApiClient.getEvents(command.getNamespace(), command.getName()).forEach(probe::logEvent);
        Stream.concat(command.getBlockDevices().stream(), command.getFilesystemDevices().stream())
                .flatMap(device -> containerPlatformApiClient.getEvents(command.getNamespace(), device.getVolumeClaimName()).stream())
                .forEach(probe::logEvent);
    }

    /**
     * Builds the default collaborators; the side pod remover uses the same resource client, and
     * the platform type is read from that client.
     */
    public static CreateSidePodService of(ResourceClient client) {
        DefaultSidePodValuesClient valuesClient = DefaultSidePodValuesClient.of();
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        RemoveSidePodService removeSidePodUseCase = RemoveSidePodService.of(client);
        CreateAllocatedResourceService createAllocatedResourceUseCase = CreateAllocatedResourceService.of();
        DefaultSidePodProbe probe = DefaultSidePodProbe.of();
        return CreateSidePodService.of(client.getType(), valuesClient, containerPlatformApiClient, waitForResourceUseCase, removeSidePodUseCase, createAllocatedResourceUseCase, probe);
    }

    /**
     * Takes every collaborator directly, so any of them can be replaced.
     */
    public static CreateSidePodService of(ContainerPlatformType type,
                                          SidePodValuesClient valuesClient,
                                          ContainerPlatformApiClient containerPlatformApiClient,
                                          WaitForResourceUseCase waitForResourceUseCase,
                                          RemoveSidePodUseCase removeSidePodUseCase,
                                          CreateAllocatedResourceUseCase createAllocatedResourceUseCase,
                                          SidePodProbe probe) {
        return new CreateSidePodService(type, valuesClient, containerPlatformApiClient, waitForResourceUseCase, removeSidePodUseCase, createAllocatedResourceUseCase, probe);
    }

    private CreateSidePodService(ContainerPlatformType type,
                                 SidePodValuesClient valuesClient,
                                 ContainerPlatformApiClient containerPlatformApiClient,
                                 WaitForResourceUseCase waitForResourceUseCase,
                                 RemoveSidePodUseCase removeSidePodUseCase,
                                 CreateAllocatedResourceUseCase createAllocatedResourceUseCase,
                                 SidePodProbe probe) {
        this.type = type;
        this.valuesClient = valuesClient;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.removeSidePodUseCase = removeSidePodUseCase;
        this.createAllocatedResourceUseCase = createAllocatedResourceUseCase;
        this.probe = probe;
    }
}

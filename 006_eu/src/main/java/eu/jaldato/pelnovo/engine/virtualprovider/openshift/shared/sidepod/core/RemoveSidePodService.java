/*
 * Tears down the resources behind one side pod in a fixed order: route, service, pod, staging PVC,
 * and finally the allocated resource. Each step runs through one shared CleanupOperations under a
 * label that names the resource. The allocated-resource step runs only if hasFailures reports
 * nothing from the four earlier steps. The route, service and pod steps check for existence first,
 * and the pod step also waits until the pod is gone. The staging claim is deleted without a check.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.core.RemoveAllocatedResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.allocatedresource.usecase.RemoveAllocatedResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.CleanupOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.DefaultSidePodValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.SidePodValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.RemoveSidePodUseCase;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.concurrent.TimeUnit;

/**
 * Built only through the of factories.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RemoveSidePodService implements RemoveSidePodUseCase {

    /**
     * Only the OPENSHIFT value enables the route step. For any other type, route removal is
     * skipped.
     */
    private final ContainerPlatformType type;
    /**
     * Supplies the staging claim name for a side pod name. That claim name can differ from the pod
     * name.
     */
    private final SidePodValuesClient sidePodValuesClient;
    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final RemoveAllocatedResourceUseCase removeAllocatedResourceUseCase;
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void removeSidePod(RemoveSidePodCommand command) {
        String namespace = command.getNamespace();
        String name = command.getName();
        // The outer label names the side pod, and each run call adds a label for the resource that
        // step removes.
        CleanupOperations cleanup = CleanupOperations.of(String.format("sidepod %s/%s", namespace, name));

        cleanup.run(String.format("route %s/%s", namespace, name), () -> removeRoute(namespace, name));
        cleanup.run(String.format("service %s/%s", namespace, name), () -> removeService(namespace, name));
        cleanup.run(String.format("pod %s/%s", namespace, name), () -> removePod(namespace, name));
        // This step comes after removePod, so the claim is deleted only once the pod step has
        // finished, including its wait.
        cleanup.run(String.format("staging PVC for sidepod %s/%s", namespace, name), () -> removeStaging(namespace, name));
        // the allocated resource is released only once every sidepod resource is gone
        if (!cleanup.hasFailures())
            cleanup.run(String.format("allocated resource %s", command.getResourceId()), () -> removeAllocatedResourceUseCase.remove(command.getResourceId()));
        // Passes null because no primary failure exists here. Any failure recorded by the run
        // calls is left to complete to report.
        cleanup.complete(null);
    }

    private void removeRoute(String namespace, String name) {
        // The platform type is checked first, so on non-OpenShift platforms routeExists is never
        // called.
        if (type == ContainerPlatformType.OPENSHIFT && containerPlatformApiClient.routeExists(namespace, name))
            containerPlatformApiClient.deleteRoute(namespace, name);
    }

    private void removeService(String namespace, String name) {
        // The existence check makes removal a no-op when the service is already gone, for example
        // on a repeated removal.
        if (containerPlatformApiClient.serviceExists(namespace, name))
            containerPlatformApiClient.deleteService(namespace, name);
    }

    private void removePod(String namespace, String name) {
        if (containerPlatformApiClient.podExists(namespace, name)) {
            containerPlatformApiClient.deletePod(namespace, name);
            // The wait runs only when a pod was actually deleted. A missing pod skips both the
            // delete and the wait.
            waitForPodRemoval(namespace, name);
        }
    }

    private void waitForPodRemoval(String namespace, String name) {
        // The condition negates podExists, so the wait ends once the pod is no longer found. The
        // two durations convert to 60000 ms and 2000 ms.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> !containerPlatformApiClient.podExists(namespace, name),
                TimeUnit.MINUTES.toMillis(1),
                TimeUnit.SECONDS.toMillis(2),
                String.format("Waiting for sidepod %s/%s to be removed", namespace, name)
        );
        waitForResourceUseCase.wait(command);
    }

    private void removeStaging(String namespace, String name) {
        // The claim name comes from sidePodValuesClient rather than from the pod name directly.
        String stagingVolumeClaimName = sidePodValuesClient.getStagingVolumeName(name);
        // Unlike the other steps, this delete is issued without an existence check.
        containerPlatformApiClient.deletePersistentVolumeClaim(namespace, stagingVolumeClaimName);
    }

    /**
     * Wires the default values client, the Fabric8 API client, and the default allocated-resource
     * and wait services. It takes the platform type from client.getType().
     */
    public static RemoveSidePodService of(ResourceClient client) {
        SidePodValuesClient sidePodValues = DefaultSidePodValuesClient.of();
        ContainerPlatformApiClient containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        RemoveAllocatedResourceUseCase removeAllocatedResourceUseCase = RemoveAllocatedResourceService.of();
        WaitForResourceUseCase waitForResourceUseCase = WaitForResourceService.of();
        return new RemoveSidePodService(
                client.getType(),
                sidePodValues,
                containerPlatformApiClient,
                removeAllocatedResourceUseCase,
                waitForResourceUseCase
        );
    }

    /**
     * Takes every collaborator explicitly, including the platform type that controls route
     * removal.
     */
    public static RemoveSidePodService of(ContainerPlatformType type,
                                          SidePodValuesClient sidePodValuesClient,
                                          ContainerPlatformApiClient containerPlatformApiClient,
                                          RemoveAllocatedResourceUseCase removeAllocatedResourceUseCase,
                                          WaitForResourceUseCase waitForResourceUseCase) {
        return new RemoveSidePodService(
                type,
                sidePodValuesClient,
                containerPlatformApiClient,
                removeAllocatedResourceUseCase,
                waitForResourceUseCase
        );
    }
}

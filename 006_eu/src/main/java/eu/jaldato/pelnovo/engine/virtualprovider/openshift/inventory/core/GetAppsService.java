/*
 * Lists the workloads on a cluster as ContainerPlatformApp records. getApps picks which resource
 * kinds to list from the platform type. Each list method fetches one kind through the
 * ContainerPlatformApiClient and drops resources in the kube-public and kube-system namespaces and
 * those with nothing running. It maps the rest to a record holding the namespace, name, UID,
 * "key=value" tags and a VmResourceType. The platform type and client are fixed at construction by
 * one of the two factories and are shared by every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.ContainerPlatformApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetAppsUseCase;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class GetAppsService implements GetAppsUseCase {
    private final ContainerPlatformType platformType;
    private final ContainerPlatformApiClient containerPlatformApiClient;

    /**
     * Results are concatenated in a fixed order: deployments, then deployment configs on OpenShift
     * only, then stateful sets, daemon sets and virtual machines. The switch names both platform
     * types and has no default, so a new ContainerPlatformType constant must get a branch here
     * before this compiles.
     */
    @Override
    public List<ContainerPlatformApp> getApps() {
        return switch (platformType) {
            case KUBERNETES -> Stream.of(
                            listDeployments(),
                            listStatefulSets(),
                            listDaemonSets(),
                            listVirtualMachines())
                    .flatMap(Collection::stream)
                    .toList();
            case OPENSHIFT -> Stream.of(
                            listDeployments(),
                            listDeploymentConfigs(),
                            listStatefulSets(),
                            listDaemonSets(),
                            listVirtualMachines())
                    .flatMap(Collection::stream)
                    .toList();
        };
    }

    /**
     * A deployment counts only when its status reports more than zero available replicas; a
     * missing status or a null count drops it. For example, availableReplicas 0 is skipped while 2
     * is kept.
     */
    private List<ContainerPlatformApp> listDeployments() {
        return containerPlatformApiClient.listDeployments().stream()
                .filter(deployment -> deployment.getStatus() != null
                        && deployment.getStatus().getAvailableReplicas() != null
                        && deployment.getStatus().getAvailableReplicas() > 0)
                .filter(deployment -> isNotFromKubeNamespace(deployment.getMetadata().getNamespace()))
                .map(deployment -> ContainerPlatformApp.builder()
                        .namespace(deployment.getMetadata().getNamespace())
                        .name(deployment.getMetadata().getName())
                        .id(deployment.getMetadata().getUid())
                        .tags(ContainerPlatformTags.of(deployment.getMetadata().getLabels()).getItems())
                        .type(VmResourceType.DEPLOYMENT)
                        .build())
                .toList();
    }

    /**
     * Applies the same rule as listDeployments to deployment configs and types them
     * DEPLOYMENT_CONFIG; only the OPENSHIFT branch of getApps calls it.
     */
    private List<ContainerPlatformApp> listDeploymentConfigs() {
        return containerPlatformApiClient.listDeploymentConfigs().stream()
                .filter(config -> config.getStatus() != null
                        && config.getStatus().getAvailableReplicas() != null
                        && config.getStatus().getAvailableReplicas() > 0)
                .filter(config -> isNotFromKubeNamespace(config.getMetadata().getNamespace()))
                .map(deploymentConfig -> ContainerPlatformApp.builder()
                        .namespace(deploymentConfig.getMetadata().getNamespace())
                        .name(deploymentConfig.getMetadata().getName())
                        .id(deploymentConfig.getMetadata().getUid())
                        .tags(ContainerPlatformTags.of(deploymentConfig.getMetadata().getLabels()).getItems())
                        .type(VmResourceType.DEPLOYMENT_CONFIG)
                        .build())
                .toList();
    }

    /**
     * Stateful sets are judged by ready replicas rather than available replicas; a zero or null
     * count, or a missing status, drops them.
     */
    private List<ContainerPlatformApp> listStatefulSets() {
        return containerPlatformApiClient.listStatefulSets().stream()
                .filter(statefulSet -> statefulSet.getStatus() != null
                        && statefulSet.getStatus().getReadyReplicas() != null
                        && statefulSet.getStatus().getReadyReplicas() > 0)
                .filter(statefulSet -> isNotFromKubeNamespace(statefulSet.getMetadata().getNamespace()))
                .map(statefulSet -> ContainerPlatformApp.builder()
                        .namespace(statefulSet.getMetadata().getNamespace())
                        .name(statefulSet.getMetadata().getName())
                        .id(statefulSet.getMetadata().getUid())
                        .tags(ContainerPlatformTags.of(statefulSet.getMetadata().getLabels()).getItems())
                        .type(VmResourceType.STATEFUL_SET)
                        .build())
                .toList();
    }

    /**
     * Daemon sets are judged by their numberReady count, with the same null and zero handling as
     * the other kinds.
     */
    private List<ContainerPlatformApp> listDaemonSets() {
        return containerPlatformApiClient.listDaemonSets().stream()
                .filter(daemonSet -> daemonSet.getStatus() != null
                        && daemonSet.getStatus().getNumberReady() != null
                        && daemonSet.getStatus().getNumberReady() > 0)
                .filter(daemonSet -> isNotFromKubeNamespace(daemonSet.getMetadata().getNamespace()))
                .map(daemonSet -> ContainerPlatformApp.builder()
                        .namespace(daemonSet.getMetadata().getNamespace())
                        .name(daemonSet.getMetadata().getName())
                        .id(daemonSet.getMetadata().getUid())
                        .tags(ContainerPlatformTags.of(daemonSet.getMetadata().getLabels()).getItems())
                        .type(VmResourceType.DAEMON_SET)
                        .build())
                .toList();
    }

    /**
     * Unlike the other kinds, virtual machines get no status filter, so every one outside the two
     * excluded namespaces is listed whatever its state.
     */
    private List<ContainerPlatformApp> listVirtualMachines() {
        return containerPlatformApiClient.listVirtualMachines().stream()
                .filter(virtualMachine -> isNotFromKubeNamespace(virtualMachine.getMetadata().getNamespace()))
                .map(virtualMachine -> ContainerPlatformApp.builder()
                        .namespace(virtualMachine.getMetadata().getNamespace())
                        .name(virtualMachine.getMetadata().getName())
                        .id(virtualMachine.getMetadata().getUid())
                        .tags(ContainerPlatformTags.of(virtualMachine.getMetadata().getLabels()).getItems())
                        .type(VmResourceType.VIRTUAL_MACHINE)
                        .build())
                .toList();
    }

    /**
     * Only these two exact names are excluded, so "default" and every other namespace pass. A null
     * namespace makes the contains check on Set.of throw NullPointerException.
     */
    private boolean isNotFromKubeNamespace(String namespace) {
        return !Set.of("kube-public", "kube-system").contains(namespace);
    }

    /**
     * Production factory: wraps the resource client in the fabric8-backed API client and takes the
     * platform type from the client itself.
     */
    public static GetAppsService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        return new GetAppsService(client.getType(), containerPlatformApiClient);
    }

    /**
     * Lets a caller supply both parts directly, for example a stub client, with the type chosen
     * independently of that client.
     */
    public static GetAppsService of(ContainerPlatformType platformType, ContainerPlatformApiClient containerPlatformApiClient) {
        return new GetAppsService(platformType, containerPlatformApiClient);
    }

}

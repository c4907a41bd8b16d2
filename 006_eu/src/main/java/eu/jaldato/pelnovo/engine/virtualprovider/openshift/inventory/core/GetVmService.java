/*
 * Looks up one workload on the container platform by kind, namespace and name, and maps it to a
 * domain VirtualMachine. The command's kind selects one of five fetchers. Each fetcher reduces a
 * Deployment, DeploymentConfig, StatefulSet, DaemonSet or KubeVirt virtual machine to a common
 * ContainerPlatformApp holding namespace, name, UID, label-derived tags and type. Only when the
 * workload is found does mapping continue. The manager's first recorded cluster, a
 * node-to-hypervisor table and the recorded projects are then loaded, and the hypervisor is taken
 * from the first node the workload's replicas use. A workload that is not found yields null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.ContainerPlatformApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetVmCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetVmUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.GetReplicasService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasUseCase;

import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

public class GetVmService implements GetVmUseCase {
    /**
     * Passed to the mapper along with the manager, cluster and projects when a VM is built.
     */
    private final ContainerPlatformType platformType;
    private final ContainerPlatformApiClient containerPlatformApiClient;
    /**
     * Reports the replicas of a workload, from which the nodes it runs on are derived.
     */
    private final GetReplicasUseCase getReplicasUseCase;
    /**
     * Supplies the recorded clusters, projects and hypervisors that the mapping needs.
     */
    private final ServerApiClient serverApiClient;

    @Override
    public VirtualMachine getVm(GetVmCommand command) {
        ContainerPlatformApp app;
        // Each kind has its own fetcher. Every fetcher returns null when the resource is absent,
        // so the app chosen here may be null.
        switch (command.getType()) {
            case DEPLOYMENT -> app = getDeployment(command.getNamespace(), command.getName());
            case DEPLOYMENT_CONFIG -> app = getDeploymentConfig(command.getNamespace(), command.getName());
            case STATEFUL_SET -> app = getStatefulSet(command.getNamespace(), command.getName());
            case DAEMON_SET -> app = getDaemonSet(command.getNamespace(), command.getName());
            case VIRTUAL_MACHINE -> app = getVirtualMachine(command.getNamespace(), command.getName());
            // A kind outside the five handled ones ends the call with an error instead of
            // returning null.
            default -> throw new IncompatibleClassChangeError();
        }

        return mapToDomainVm(app, command.getHypervisorManager());
    }

    private VirtualMachine mapToDomainVm(ContainerPlatformApp app, HypervisorManager hypervisorManager) {
        // Returning here skips every server, node and replica lookup for a workload that was not
        // found.
        if (app == null) {
            return null;
        }

        // Cluster, nodes and projects are fetched again on every call, and nothing is kept between
        // calls.
        NameAndGuid cluster = getCluster(hypervisorManager);
        ContainerPlatformNodes nodes = getNodes();
        ProjectRecordsFromDb projects = getProjects(hypervisorManager);
        VirtualMachineMapper mapper = VirtualMachineMapper.of(platformType, hypervisorManager, cluster, projects);
        // The hypervisor is resolved last because it needs both the built app and the node table.
        NameAndGuid hypervisor = getHypervisor(app, nodes);

        return mapper.getVirtualMachine(app, hypervisor);
    }

    private ContainerPlatformApp getDeployment(String namespace, String name) {
        Deployment deployment = containerPlatformApiClient.getDeployment(namespace, name);

        if (deployment == null) {
            return null;
        }

        // UID and labels come from the fetched object's metadata, and the type is fixed per
        // fetcher rather than read from the command.
        return ContainerPlatformApp.builder()
                .namespace(deployment.getMetadata().getNamespace())
                .name(deployment.getMetadata().getName())
                .id(deployment.getMetadata().getUid())
                .tags(ContainerPlatformTags.of(deployment.getMetadata().getLabels()).getItems())
                .type(VmResourceType.DEPLOYMENT)
                .build();
    }

    private ContainerPlatformApp getDeploymentConfig(String namespace, String name) {
        DeploymentConfig deploymentConfig = containerPlatformApiClient.getDeploymentConfig(namespace, name);

        if (deploymentConfig == null) {
            return null;
        }

        return ContainerPlatformApp.builder()
                .namespace(deploymentConfig.getMetadata().getNamespace())
                .name(deploymentConfig.getMetadata().getName())
                .id(deploymentConfig.getMetadata().getUid())
                .tags(ContainerPlatformTags.of(deploymentConfig.getMetadata().getLabels()).getItems())
                .type(VmResourceType.DEPLOYMENT_CONFIG)
                .build();
    }

    private ContainerPlatformApp getStatefulSet(String namespace, String name) {
        StatefulSet statefulSet = containerPlatformApiClient.getStatefulSet(namespace, name);

        if (statefulSet == null) {
            return null;
        }

        return ContainerPlatformApp.builder()
                .namespace(statefulSet.getMetadata().getNamespace())
                .name(statefulSet.getMetadata().getName())
                .id(statefulSet.getMetadata().getUid())
                .tags(ContainerPlatformTags.of(statefulSet.getMetadata().getLabels()).getItems())
                .type(VmResourceType.STATEFUL_SET)
                .build();
    }

    private ContainerPlatformApp getDaemonSet(String namespace, String name) {
        DaemonSet daemonSet = containerPlatformApiClient.getDaemonSet(namespace, name);

        if (daemonSet == null) {
            return null;
        }

        return ContainerPlatformApp.builder()
                .namespace(daemonSet.getMetadata().getNamespace())
                .name(daemonSet.getMetadata().getName())
                .id(daemonSet.getMetadata().getUid())
                .tags(ContainerPlatformTags.of(daemonSet.getMetadata().getLabels()).getItems())
                .type(VmResourceType.DAEMON_SET)
                .build();
    }

    private ContainerPlatformApp getVirtualMachine(String namespace, String name) {
        // Checked first, so without KubeVirt the result is null and no virtual machine lookup is
        // made.
        if (!containerPlatformApiClient.isKubeVirtInstalled()) {
            return null;
        }

        // Written with its full name because the imported domain VirtualMachine has the same
        // simple name.
        eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine virtualMachine =
                containerPlatformApiClient.getVirtualMachine(namespace, name);

        if (virtualMachine == null) {
            return null;
        }

        return ContainerPlatformApp.builder()
                .namespace(virtualMachine.getMetadata().getNamespace())
                .name(virtualMachine.getMetadata().getName())
                .id(virtualMachine.getMetadata().getUid())
                .tags(ContainerPlatformTags.of(virtualMachine.getMetadata().getLabels()).getItems())
                .type(VmResourceType.VIRTUAL_MACHINE)
                .build();
    }

    private NameAndGuid getCluster(HypervisorManager hypervisorManager) {
        // Takes the first cluster that the server records for the manager, or null if it records
        // none.
        return serverApiClient.getClusters(hypervisorManager.getGuid()).stream()
                .map(HypervisorCluster::getNameAndGuid)
                .findFirst()
                .orElse(null);
    }

    private ProjectRecordsFromDb getProjects(HypervisorManager hypervisorManager) {
        return ProjectRecordsFromDb.of(serverApiClient.getProjects(hypervisorManager.getGuid()));
    }

    private ContainerPlatformNodes getNodes() {
        // Combines the platform's node list with the hypervisors the server knows, so that a used
        // node can be resolved to its hypervisor record.
        return ContainerPlatformNodes.of(containerPlatformApiClient.listNodes(), serverApiClient.getHypervisors());
    }

    private NameAndGuid getHypervisor(ContainerPlatformApp app, ContainerPlatformNodes nodes) {
        // The replica query is keyed by the workload's namespace, name, UID and type, as built by
        // the fetchers.
        GetReplicasCommand command = GetReplicasCommand.of(app.getNamespace(),
                app.getName(),
                app.getId(),
                app.getType());
        AppUsedNodes usedNodes = AppUsedNodes.of(getReplicasUseCase.get(command));

        // A workload whose replicas use no nodes gets no hypervisor, and the VM is then mapped
        // with null.
        if (usedNodes.isEmpty()) {
            return null;
        }

        // Only the first used node counts. A StatefulSet with replicas on two nodes is reported
        // against the hypervisor of whichever node comes first.
        return nodes.getHypervisor(usedNodes.getFirst()).getNameAndGuid();
    }

    public static GetVmService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        // The replica service is built from the same resource client, so both lookups go to the
        // same platform.
        GetReplicasService getUsedNodesUseCase = GetReplicasService.of(client);
        ServerRestClient serverApiClient = ServerRestClient.of();
        // The platform type is taken from the resource client, so the mapper matches the platform
        // the workload was read from.
        return new GetVmService(client.getType(), containerPlatformApiClient, getUsedNodesUseCase, serverApiClient);
    }

    public static GetVmService of(ContainerPlatformType platformType,
                                  ContainerPlatformApiClient containerPlatformApiClient,
                                  GetReplicasUseCase getReplicasUseCase,
                                  ServerApiClient serverApiClient) {
        return new GetVmService(platformType, containerPlatformApiClient, getReplicasUseCase, serverApiClient);
    }

    private GetVmService(ContainerPlatformType platformType,
                         ContainerPlatformApiClient containerPlatformApiClient,
                         GetReplicasUseCase getReplicasUseCase,
                         ServerApiClient serverApiClient) {
        this.platformType = platformType;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.getReplicasUseCase = getReplicasUseCase;
        this.serverApiClient = serverApiClient;
    }
}

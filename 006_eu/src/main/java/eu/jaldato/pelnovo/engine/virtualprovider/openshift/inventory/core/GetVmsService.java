/*
 * Builds the VirtualMachine inventory of one container platform manager from the apps the platform
 * reports. getVms first loads three shared lookups, once per call: the manager's first cluster
 * from the server API, the platform's nodes joined with the server's hypervisor records, and the
 * manager's present projects. These feed one VirtualMachineMapper that every app goes through.
 * Each app also triggers its own replicas query, which finds the node the app runs on and, through
 * that node, its hypervisor. The result holds one VirtualMachine per app, in the order getApps
 * returns them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientCache;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.ContainerPlatformApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetAppsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetVmsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.GetReplicasService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasUseCase;

import java.util.List;

public class GetVmsService implements GetVmsUseCase {

    /**
     * Passed to the mapper, where KUBERNETES selects the Kubernetes hypervisor and manager types
     * and any other value selects OpenShift.
     */
    private final ContainerPlatformType platformType;
    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final GetAppsUseCase getAppsUseCase;
    /**
     * Reports which nodes an app's replicas run on; getHypervisor calls it once per app.
     */
    private final GetReplicasUseCase getReplicasUseCase;
    /**
     * Server-side source of clusters, projects and hypervisor records; getVms makes all three of
     * these calls before any app is mapped.
     */
    private final ServerApiClient serverApiClient;

    @Override
    public List<VirtualMachine> getVms(HypervisorManager hypervisorManager) {
        // The cluster, nodes and projects are read once here rather than per app, so one run makes
        // a fixed number of these calls whatever the app count.
        NameAndGuid cluster = getCluster(hypervisorManager);
        ContainerPlatformNodes nodes = getNodes();
        ProjectRecordsFromDb projects = getProjects(hypervisorManager);
        VirtualMachineMapper mapper = VirtualMachineMapper.of(platformType, hypervisorManager, cluster, projects);
        // Each app costs one replicas lookup on top of the shared data gathered above.
        return getAppsUseCase.getApps().stream().map(app -> getVirtualMachine(app, mapper, nodes)).toList();
    }

    private VirtualMachine getVirtualMachine(ContainerPlatformApp app, VirtualMachineMapper mapper, ContainerPlatformNodes nodes) {
        NameAndGuid hypervisor = getHypervisor(app, nodes);
        return mapper.getVirtualMachine(app, hypervisor);
    }

    private NameAndGuid getCluster(HypervisorManager hypervisorManager) {
        // Takes the first cluster the server lists for this manager's guid; with no clusters the
        // result is null, and every mapped VM then gets a null cluster.
        return serverApiClient.getClusters(hypervisorManager.getGuid()).stream()
                .map(HypervisorCluster::getNameAndGuid)
                .findFirst()
                .orElse(null);
    }

    private ProjectRecordsFromDb getProjects(HypervisorManager hypervisorManager) {
        return ProjectRecordsFromDb.of(serverApiClient.getProjects(hypervisorManager.getGuid()));
    }

    private ContainerPlatformNodes getNodes() {
        return ContainerPlatformNodes.of(containerPlatformApiClient.listNodes(), serverApiClient.getHypervisors());
    }

    private NameAndGuid getHypervisor(ContainerPlatformApp app, ContainerPlatformNodes nodes) {
        // The command carries the app's namespace, name, id and type so the replicas lookup can
        // address the app's workload.
        GetReplicasCommand command = GetReplicasCommand.of(app.getNamespace(), app.getName(), app.getId(), app.getType());
        AppUsedNodes usedNodes = AppUsedNodes.of(getReplicasUseCase.get(command));

        // An app with no used nodes gets a null hypervisor, and no node lookup is made.
        if (usedNodes.isEmpty()) {
            return null;
        }

        // Only the first used node counts, so an app whose replicas sit on nodes A and B is mapped
        // to A's hypervisor.
        return nodes.getHypervisor(usedNodes.getFirst()).getNameAndGuid();
    }

    /**
     * Wires the default collaborators around one ResourceClient: a Fabric8-based platform client,
     * an apps service, a replicas service with a new ResourceClientCache, and a REST server
     * client. The platform type is taken from the client.
     */
    public static GetVmsService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        GetAppsService getAppsUseCase = GetAppsService.of(client);
        ResourceClientCache clientCache = ResourceClientCache.of();
        GetReplicasService getUsedNodesUseCase = GetReplicasService.of(client, clientCache);
        ServerRestClient serverApiClient = ServerRestClient.of();
        return new GetVmsService(
                client.getType(),
                containerPlatformApiClient,
                getAppsUseCase,
                getUsedNodesUseCase,
                serverApiClient
        );
    }

    /**
     * Takes every collaborator ready-made, so each can be any implementation of its interface.
     */
    public static GetVmsService of(ContainerPlatformType platformType,
                                   ContainerPlatformApiClient containerPlatformApiClient,
                                   GetAppsUseCase getAppsUseCase,
                                   GetReplicasUseCase getReplicasUseCase,
                                   ServerApiClient serverApiClient
    ) {
        return new GetVmsService(platformType, containerPlatformApiClient, getAppsUseCase, getReplicasUseCase, serverApiClient);
    }

    private GetVmsService(ContainerPlatformType platformType,
                          ContainerPlatformApiClient containerPlatformApiClient,
                          GetAppsUseCase getAppsUseCase,
                          GetReplicasUseCase getReplicasUseCase,
                          ServerApiClient serverApiClient
    ) {
        this.platformType = platformType;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.getAppsUseCase = getAppsUseCase;
        this.getReplicasUseCase = getReplicasUseCase;
        this.serverApiClient = serverApiClient;
    }
}

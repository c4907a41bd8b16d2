/*
 * Builds the list of networks that a hypervisor manager exposes. The list holds a synthetic pod
 * network plus one network per network attachment definition returned by the container platform
 * client. The manager's projects are fetched once from the server client, and that set is passed
 * to every mapping step, so each network is scoped against the same project snapshot. The pod
 * network and any definition in the "default" namespace get all projects, while any other
 * definition gets only the project whose name equals its namespace. One static factory builds the
 * Fabric8 and REST clients from a resource client, and the other takes clients directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetNetworksUseCase;

import io.fabric8.openshift.api.model.miscellaneous.cncf.cni.v1.NetworkAttachmentDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class GetNetworksService implements GetNetworksUseCase {

    /**
     * Source of the network attachment definitions that become non-pod networks.
     */
    private final ContainerPlatformApiClient containerPlatformApiClient;
    /**
     * Supplies the projects already recorded for a hypervisor manager, looked up by its GUID.
     */
    private final ServerApiClient serverApiClient;

    @Override
    public List<Network> getNetworks(HypervisorManager hypervisorManager) {
        // Loaded before any network is built, so the pod network and every definition share one
        // project set.
        Set<NameAndGuid> projects = listProjectsByHvm(hypervisorManager);

        ArrayList<Network> networks = new ArrayList<>();
        // The pod network is added first, so the result always has at least one entry even when
        // the platform reports no definitions. Definitions follow in the order the client returns
        // them.
        networks.add(getDefaultPodNetwork(hypervisorManager, projects));
        networks.addAll(containerPlatformApiClient.listNetworkAttachmentDefinitions().stream()
                .map(name -> getNetwork(name, hypervisorManager, projects)).toList());
        return networks;
    }

    /**
     * Collects into a set, so projects with equal name-and-guid pairs appear once.
     */
    private Set<NameAndGuid> listProjectsByHvm(HypervisorManager hypervisorManager) {
        return serverApiClient.getProjects(hypervisorManager.getGuid()).stream()
                .map(Project::getNameAndGuid)
                .collect(Collectors.toSet());
    }

    private Network getDefaultPodNetwork(HypervisorManager hypervisorManager, Set<NameAndGuid> projects) {
        // The pod network's UUID is derived only from the manager's GUID, so it is the same for a
        // given manager on every call.
        PodNetwork podNetwork = PodNetwork.of(hypervisorManager.getGuid());

        Network network = new Network();
        network.setUuid(podNetwork.getId());
        network.setName("Pod networking");
        network.setPresent(true);
        network.setHypervisorManager(hypervisorManager.getNameAndGuid());
        network.setProjects(projects);
        // The pod network is tied to no single source project.
        network.setSourceProject(null);
        return network;
    }

    private Network getNetwork(NetworkAttachmentDefinition networkAttachmentDefinition,
                               HypervisorManager hypervisorManager,
                               Set<NameAndGuid> projects) {
        NameAndGuid sourceProject = getSourceProject(networkAttachmentDefinition, projects);

        Network network = new Network();
        network.setUuid(networkAttachmentDefinition.getMetadata().getUid());
        network.setName(networkAttachmentDefinition.getMetadata().getName());
        network.setPresent(true);
        network.setHypervisorManager(hypervisorManager.getNameAndGuid());
        // A definition in namespace "default" is given the full project set. One in namespace
        // "team-a" is given only the project named "team-a".
        if ("default".equals(networkAttachmentDefinition.getMetadata().getNamespace())) {
            network.setProjects(projects);
        } else {
            // An empty set results when no recorded project has the definition's namespace as its
            // name.
            network.setProjects(sourceProject == null ? Set.of() : Set.of(sourceProject));
        }
        // Set even for "default" definitions, where it holds a recorded project named "default" if
        // one exists.
        network.setSourceProject(sourceProject);
        return network;
    }

    private NameAndGuid getSourceProject(NetworkAttachmentDefinition networkAttachmentDefinition,
                                         Set<NameAndGuid> projects) {
        // Matches on project name alone, and findFirst picks one if several recorded projects
        // share that name.
        return projects.stream()
                .filter(project -> networkAttachmentDefinition.getMetadata().getNamespace()
                        .equals(project.getName()))
                .findFirst()
                .orElse(null);
    }

    /**
     * The REST server client is created without any input from the resource client.
     */
    public static GetNetworksService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        ServerRestClient serverApiClient = ServerRestClient.of();
        return new GetNetworksService(containerPlatformApiClient, serverApiClient);
    }

    public static GetNetworksService of(ContainerPlatformApiClient containerPlatformApiClient,
                                        ServerApiClient serverApiClient) {
        return new GetNetworksService(containerPlatformApiClient, serverApiClient);
    }

    private GetNetworksService(ContainerPlatformApiClient containerPlatformApiClient,
                               ServerApiClient serverApiClient) {
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.serverApiClient = serverApiClient;
    }
}

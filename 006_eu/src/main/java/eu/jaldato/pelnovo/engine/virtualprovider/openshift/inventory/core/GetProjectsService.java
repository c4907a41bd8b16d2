/*
 * Lists the namespaces that the container platform client reports and turns each into a Project
 * tied to the given hypervisor manager, keeping the client's order. A namespace counts as active
 * only when its status phase is exactly "Active". Any other phase, such as "Terminating", yields
 * an inactive project. One factory builds a Fabric8 client from a resource client, and the other
 * accepts any client implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetProjectsUseCase;

import java.util.List;

public class GetProjectsService implements GetProjectsUseCase {

    private final ContainerPlatformApiClient apiClient;

    @Override
    public List<Project> getProjects(HypervisorManager hypervisorManager) {
        // The project's UUID and name come straight from the namespace metadata, so its identity
        // follows the platform's namespace UID.
        return apiClient.listNamespaces().stream()
                .map(namespace -> Project.builder()
                        .uuid(namespace.getMetadata().getUid())
                        .name(namespace.getMetadata().getName())
                        .active("Active".equals(namespace.getStatus().getPhase()))
                        .hvManager(hypervisorManager.getNameAndGuid())
                        .build())
                .toList();
    }

    public static GetProjectsService of(ResourceClient client) {
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new GetProjectsService(apiClient);
    }

    public static GetProjectsService of(ContainerPlatformApiClient apiClient) {
        return new GetProjectsService(apiClient);
    }

    private GetProjectsService(ContainerPlatformApiClient apiClient) {
        this.apiClient = apiClient;
    }
}

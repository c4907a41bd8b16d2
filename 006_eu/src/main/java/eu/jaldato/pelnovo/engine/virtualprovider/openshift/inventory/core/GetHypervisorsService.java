/*
 * Reports each node of the cluster as a Hypervisor record. getHypervisors lists the nodes through
 * the ContainerPlatformApiClient and fills in the node address, the platform-specific hypervisor
 * type, the manager reference and a fixed user name. It also sets the cluster record found under
 * the id that ContainerPlatformCluster derives from the manager.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetHypervisorsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetHypervisorsUseCase;

import io.fabric8.kubernetes.api.model.Node;
import io.fabric8.kubernetes.api.model.NodeAddress;

import java.util.List;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class GetHypervisorsService implements GetHypervisorsUseCase {
    private final ContainerPlatformApiClient apiClient;

    @Override
    public List<Hypervisor> getHypervisors(GetHypervisorsCommand command) {
        // Only the cluster id is used here, to find the cluster record keyed by the UUID that
        // GetClustersService sets.
        ContainerPlatformCluster cluster = ContainerPlatformCluster.of(command.getHypervisorManager());

        return apiClient.listNodes().stream()
                .map(node -> {
                    Hypervisor hypervisor = new Hypervisor();
                    hypervisor.setHost(getNodeAddress(node));
                    hypervisor.setType(getType(command.getHypervisorManager()));
                    hypervisor.setHvManager(command.getHypervisorManager().getNameAndGuid());
                    hypervisor.setUser("docker");
                    // The command's cluster records must hold an entry under that id, or this line
                    // fails for every node.
                    hypervisor.setCluster(command.getClusterDbRecords().get(cluster.getId()).getNameAndGuid());
                    return hypervisor;
                })
                .toList();
    }

    private String getNodeAddress(Node node) {
        // Takes the first address of type InternalIP, or "unknown" if the node has none.
        // ContainerPlatformNodes matches hypervisors by a node's first status address, so the two
        // agree only when the InternalIP is listed first.
        return node.getStatus().getAddresses().stream()
                .filter(address -> "InternalIP".equals(address.getType()))
                .map(NodeAddress::getAddress)
                .findFirst()
                .orElse("unknown");
    }

    /**
     * Mirrors the naming rule in ContainerPlatformCluster: only the OPENSHIFT manager type maps to
     * OPENSHIFT, and all others map to KUBERNETES.
     */
    private HypervisorType getType(HypervisorManager hypervisorManager) {
        if (hypervisorManager.getType() == HypervisorManagerType.OPENSHIFT)
            return HypervisorType.OPENSHIFT;
        return HypervisorType.KUBERNETES;
    }

    /**
     * Production factory: wraps the resource client in the fabric8-backed API client.
     */
    public static GetHypervisorsService of(ResourceClient client) {
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new GetHypervisorsService(apiClient);
    }

    public static GetHypervisorsService of(ContainerPlatformApiClient apiClient) {
        return new GetHypervisorsService(apiClient);
    }

}

/*
 * Maps each node name to the hypervisor record whose host equals that node's first status address.
 * The map is built once in of and is then only queried by node name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core.exception.OpenShiftInventoryException;

import io.fabric8.kubernetes.api.model.Node;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class ContainerPlatformNodes {
    /**
     * Keyed by node metadata name.
     */
    private final Map<String, Hypervisor> nodeNameToHypervisorMap;

    /**
     * Returns null for a node name that was not in the list passed to of.
     */
    public Hypervisor getHypervisor(String nodeName) {
        return nodeNameToHypervisorMap.get(nodeName);
    }

    public static ContainerPlatformNodes of(List<Node> nodes, List<Hypervisor> hypervisors) {
        // Every node must find a match. The first hypervisor with an equal host is taken, and a
        // node with no match throws OpenShiftInventoryException. Two nodes with the same name make
        // toMap throw IllegalStateException. Each node status needs at least one address, since
        // only the first is compared.
        Map<String, Hypervisor> nodeNameToHypervisorMap = nodes.stream()
                .collect(Collectors.toMap(
                        node -> node.getMetadata().getName(),
                        node -> hypervisors.stream()
                                .filter(hypervisor -> hypervisor.getHost().equals(node.getStatus().getAddresses().get(0).getAddress()))
                                .findFirst()
                                .orElseThrow(() -> new OpenShiftInventoryException("Could not find Hypervisor"))
                ));
        return new ContainerPlatformNodes(nodeNameToHypervisorMap);
    }

}

/*
 * Matches a Verge virtual machine to a stored hypervisor host. The factory takes two snapshots up
 * front: a map from node id to node name taken from the client, and the stored hypervisors that
 * belong to the given manager. findHost turns the machine's value into a node name, then picks a
 * stored hypervisor by host-name prefix. It returns null when either step finds nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor.VergeNode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class VergeVmHostFetcher {

    private final Map<String, String> nodeIdToNameMap;
    private final List<Hypervisor> hypevisorList;

    public static VergeVmHostFetcher of(VergeClient apiClient, NameAndGuid hvm) {
        Map<String, String> nodeIdToNameMap = apiClient.listNodes().getNodes().stream()
                .collect(Collectors.toMap(VergeNode::getId, VergeNode::getName));
        // The null check on getHvManager skips hypervisors that have no manager instead of failing
        // on them.
        List<Hypervisor> hypevisorList = Registry.repo().hypervisor().listDetailed().stream()
                .filter(hypervisor -> hypervisor.getHvManager() != null && hypervisor.getHvManager().getGuid().equals(hvm.getGuid()))
                .collect(Collectors.toList());
        return new VergeVmHostFetcher(nodeIdToNameMap, hypevisorList);
    }

    public NameAndGuid findHost(VergeVirtualMachine vergeVirtualMachine) {
        // If the lookup finds no name, no stored hypervisor can match.
        String vmNode = nodeIdToNameMap.get(vergeVirtualMachine.getCluster());
        if (vmNode == null) {
            return null;
        }
        // Prefix match: node name "node1" matches host "node1-a"; if several hosts match,
        // findFirst takes the earliest in registry order.
        Optional<Hypervisor> vmHost = hypevisorList.stream()
                .filter(hypervisor -> hypervisor.getHost().startsWith(vmNode))
                .findFirst();
        return vmHost.map(Hypervisor::getNameAndGuid).orElse(null);
    }

    private VergeVmHostFetcher(Map<String, String> nodeIdToNameMap, List<Hypervisor> hypevisorList) {
        this.nodeIdToNameMap = nodeIdToNameMap;
        this.hypevisorList = hypevisorList;
    }
}

/*
 * Holds the nodes from the node list call as a set and answers the VergeResponse checks on it. The
 * of factory maps a null or empty array to an empty set, so isValid and isDuplicated can stream it
 * without a null check.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;

import java.util.Set;
import java.util.stream.Collectors;

public class VergeNodeListResponse implements VergeResponse {

    Set<VergeNode> nodes;

    public static VergeNodeListResponse of(VergeNode[] nodes) {
        if (nodes == null || nodes.length == 0) {
            return new VergeNodeListResponse(Set.of());
        }
        // Set.of throws on a null entry or on two equal nodes, so such input fails here rather
        // than in isDuplicated.
        return new VergeNodeListResponse(Set.of(nodes));
    }

    @Override
    public boolean isValid() {
        return nodes.stream().noneMatch(node -> node.getName() == null
                || node.getId() == null
                || node.getCluster() == null);
    }

    @Override
    public boolean isDuplicated() {
        // Ids compare case-insensitively, so ids "A1" and "a1" both count under "a1", giving 2 and
        // returning true.
        return nodes.stream()
                .collect(Collectors.groupingBy(node -> node.getId().toLowerCase(), Collectors.counting()))
                .values()
                .stream()
                .anyMatch(count -> count > 1);
    }

    @Override
    public boolean isEmpty() {
        return nodes == null || nodes.isEmpty();
    }

    public Set<VergeNode> getNodes() {
        return nodes;
    }

    public VergeNodeListResponse(Set<VergeNode> nodes) {
        this.nodes = nodes;
    }
}

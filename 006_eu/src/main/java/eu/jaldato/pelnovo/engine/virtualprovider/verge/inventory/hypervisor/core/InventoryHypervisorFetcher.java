/*
 * Builds Hypervisor domain objects from the Verge node list and links each node to a cluster that
 * was already fetched. The caller must list clusters first and pass them keyed by uuid, because
 * listHypervisors only looks clusters up and never creates them. Each node is mapped with the
 * manager, type VERGE, its cluster's name and guid, a host name built from the node name and the
 * manager host, and the node's OS version. A node with no cluster id, or whose cluster is missing
 * from the map, aborts the whole listing with MISSING_CLUSTER_FOR_NODE.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.hypervisor.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor.VergeNode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor.VergeNodeListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.hypervisor.usecase.InventoryHypervisorFetcherUseCase;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class InventoryHypervisorFetcher implements InventoryHypervisorFetcherUseCase {
    private final VergeClient apiClient;
    private final NameAndGuid hvm;
    /**
     * The manager host, combined with each node name to build that hypervisor's host.
     */
    private final String hvmHost;

    public static InventoryHypervisorFetcher of(VergeClient apiClient, NameAndGuid hvm, String hvmHost) {
        return new InventoryHypervisorFetcher(apiClient, hvm, hvmHost);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The node list is mapped as received; a node that fails the cluster lookup in
        // getHypervisorCluster throws and ends the whole call.
        VergeNodeListResponse response = apiClient.listNodes();
        return response.getNodes().stream()
                .map(node -> toHypervisor(node, hvClusterUuidToClusterMap))
                .collect(Collectors.toList());
    }

    private Hypervisor toHypervisor(VergeNode vergeNode, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        HypervisorCluster cluster = getHypervisorCluster(vergeNode, hvClusterUuidToClusterMap);
        Hypervisor hypervisor = new Hypervisor();
        hypervisor.setHvManager(hvm);
        hypervisor.setType(HypervisorType.VERGE);

        // Only the cluster's name and guid are stored on the hypervisor, not the full cluster
        // object.
        hypervisor.setCluster(cluster.getNameAndGuid());
        hypervisor.setHost(VergeUtil.getHostName(vergeNode.getName(), hvmHost));
        hypervisor.setVersion(vergeNode.getOsVersion());

        return hypervisor;
    }

    private HypervisorCluster getHypervisorCluster(VergeNode vergeNode, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // This check runs first, so a node without a cluster reference gets a clear error instead
        // of a NullPointerException from getId.
        if (vergeNode.getCluster() == null || vergeNode.getCluster().getId() == null) {
            throw new VergeApiException(VergeApiErrorCode.MISSING_CLUSTER_FOR_NODE,
                    String.format("Node %s has no cluster", vergeNode.getName()));
        }

        // The key is built the same way InventoryClusterFetcher builds uuids. For example, a node
        // in Verge cluster X under manager G matches the map entry keyed getClusterUuid(X, G).
        HypervisorCluster cluster = hvClusterUuidToClusterMap.get(VergeUtil.getClusterUuid(vergeNode.getCluster().getId(),
                hvm.getGuid()));
        if (cluster != null) {
            return cluster;
        }
        // Reached when the node names a cluster that has no entry in the map passed in.
        throw new VergeApiException(VergeApiErrorCode.MISSING_CLUSTER_FOR_NODE,
                String.format("Could not find cluster %s for node %s", vergeNode.getCluster(), vergeNode.getName()));
    }

    private InventoryHypervisorFetcher(VergeClient apiClient, NameAndGuid hvm, String hvmHost) {
        this.apiClient = apiClient;
        this.hvm = hvm;
        this.hvmHost = hvmHost;
    }
}

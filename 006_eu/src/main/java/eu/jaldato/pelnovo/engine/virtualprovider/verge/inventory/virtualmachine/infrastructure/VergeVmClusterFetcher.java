/*
 * Resolves which stored cluster a Verge virtual machine belongs to. The static factory lists the
 * client's clusters once and turns each cluster id into a uuid scoped to the hypervisor manager.
 * It then translates those uuids into stored guids, leaving a map from cluster key to guid.
 * findCluster only reads that map, so the fetcher reflects the clusters as they were when it was
 * created.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;

import java.util.Map;
import java.util.stream.Collectors;

public class VergeVmClusterFetcher {

    private final Map<String, String> clusterKeyToGuidMap;

    public static VergeVmClusterFetcher of(VergeClient apiClient, NameAndGuid hvm) {

        VergeClusterListResponse vergeClusterListResponse = apiClient.listClusters();
        // Collectors.toMap throws on a repeated key, so cluster keys must be unique in the
        // listing.
        Map<String, String> vergeClusterMap = vergeClusterListResponse.getClusters().stream()
                .collect(Collectors.toMap(VergeCluster::getKey, cluster -> VergeUtil.getClusterUuid(cluster.getId(), hvm.getGuid())));
        Map<String, String> clusterUuidtoGuidMap = InventorySyncTaskUtil.getClusterUuidtoGuidMapForHypervisorManager(hvm.getGuid());
        // Collectors.toMap also rejects null values, so each derived uuid must already appear in
        // the stored map for this manager.
        Map<String, String> clusterKeyToGuidMap = vergeClusterMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, vergeCluster -> clusterUuidtoGuidMap.get(vergeCluster.getValue())));
        return new VergeVmClusterFetcher(clusterKeyToGuidMap);
    }

    public NameAndGuid findCluster(VergeVirtualMachine vergeVirtualMachine) {
        // An unknown cluster key passes null to the constructor.
        return new NameAndGuid(clusterKeyToGuidMap.get(vergeVirtualMachine.getCluster()));
    }

    private VergeVmClusterFetcher(Map<String, String> clusterKeyToGuidMap) {
        this.clusterKeyToGuidMap = clusterKeyToGuidMap;
    }
}

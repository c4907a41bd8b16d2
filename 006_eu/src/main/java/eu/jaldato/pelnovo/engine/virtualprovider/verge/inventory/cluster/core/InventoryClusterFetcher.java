/*
 * Turns the Verge cluster list into HypervisorCluster domain objects tied to one hypervisor
 * manager. listClusters asks the VergeClient for all clusters, rejects the whole response if it
 * reports itself invalid, and maps each entry through toCluster. VergeUtil.getClusterUuid derives
 * cluster uuids from the Verge cluster id and the manager guid. InventoryHypervisorFetcher uses
 * the same key to match nodes to these clusters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.cluster.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster.VergeClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.inventory.cluster.usecase.InventoryClusterFetcherUseCase;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InventoryClusterFetcher implements InventoryClusterFetcherUseCase {
    private static final Logger log = LogManager.getLogger(InventoryClusterFetcher.class);

    private final VergeClient apiClient;
    /**
     * The manager that every produced cluster points back to; its guid also goes into each cluster
     * uuid.
     */
    private final NameAndGuid hvm;

    @Override
    public List<HypervisorCluster> listClusters() {
        VergeClusterListResponse response = apiClient.listClusters();
        // A single invalid response fails the whole listing; no partial list is returned.
        if (!response.isValid()) {
            throw new VergeApiException(VergeApiErrorCode.CLUSTER_LIST_CONTAINS_EMPTY_VALUES);
        }
        return response.getClusters().stream()
                .map(this::toCluster)
                .collect(Collectors.toList());
    }

    private HypervisorCluster toCluster(VergeCluster vergeCluster) {
        HypervisorCluster hvmCluster = new HypervisorCluster();
        hvmCluster.setName(vergeCluster.getName());
        // This uuid must equal the key InventoryHypervisorFetcher looks up, so both derive it with
        // getClusterUuid from the cluster id and the manager guid.
        hvmCluster.setUuid(String.format(VergeUtil.getClusterUuid(vergeCluster.getId(), hvm.getGuid())));
        hvmCluster.setHvManager(hvm);

        return hvmCluster;
    }

    /**
     * Static factory; the constructor is private, so instances are created only through this
     * method.
     */
    public static InventoryClusterFetcher of(VergeClient apiClient, NameAndGuid hvm) {
        return new InventoryClusterFetcher(apiClient, hvm);
    }

    private InventoryClusterFetcher(VergeClient apiClient, NameAndGuid hvm) {
        this.apiClient = apiClient;
        this.hvm = hvm;
    }
}

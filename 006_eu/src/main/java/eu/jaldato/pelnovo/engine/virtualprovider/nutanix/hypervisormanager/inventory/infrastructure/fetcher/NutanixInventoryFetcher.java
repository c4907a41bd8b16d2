/*
 * Loads saved hypervisor, project, storage and cluster inventory for later use, with clusters
 * supplied by the caller as a map keyed by cluster uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;

import java.util.Map;

public interface NutanixInventoryFetcher {
    void fetchHypervisors();
    void fetchProjects();
    void fetchStorages();
    void fetchClusters(Map<String, HypervisorCluster> hvClusterUuidToClusterMap);
}

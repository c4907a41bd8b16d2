/*
 * Contract for reading Nutanix clusters, either all of them or one by id; NutanixClusterApiClient
 * implements it through execGet calls on ApiExecutor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response.NutanixClusterResponse;

public interface NutanixClusterClient {

    NutanixClusterListResponse listClusters();
    NutanixClusterResponse getCluster(String clusterId);
}

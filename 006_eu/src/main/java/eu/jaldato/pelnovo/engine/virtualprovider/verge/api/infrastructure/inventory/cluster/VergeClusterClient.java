/*
 * Contract for fetching the list of clusters from the Verge API.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster;

public interface VergeClusterClient {

  VergeClusterListResponse listClusters();
}

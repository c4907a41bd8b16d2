/*
 * Contract for reading storage containers and their per-container statistics.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer;

public interface NutanixStorageContainerClient {
    NutanixStorageContainerListResponse getStorageContainers();
    NutanixStorageContainerStatsResponse getStorageContainersStats(String storageContainerExtId);
}

/*
 * Declares the four remote reads the synchronizer needs: listing storage containers and their
 * per-container stats, and listing volume groups and the disks of one group, each addressed by its
 * external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerStatsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupListResponse;

public interface NutanixVGInventoryClient {
    NutanixStorageContainerListResponse listStorageContainers();

    NutanixStorageContainerStatsResponse getStorageContainersStats(String storageContainerExtId);

    NutanixVolumeGroupListResponse listVolumeGroups();

    /**
     * The synchronizer reads getDisks() from the result and uses it as a map value.
     */
    NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupExtId);
}

/*
 * Adapts the general NutanixClient to the narrower inventory client interface by delegating each
 * call, casting the volume-group list response to its concrete type and turning a null disk list
 * into an empty one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.inventory.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storagecontainer.NutanixStorageContainerStatsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.usecase.NutanixClient;
import lombok.AllArgsConstructor;

import java.util.List;

@AllArgsConstructor
public class NutanixVGInventoryApiClient implements NutanixVGInventoryClient {
    private NutanixClient client;

    public static NutanixVGInventoryApiClient of(NutanixClient client) {
        return new NutanixVGInventoryApiClient(client);
    }


    @Override
    public NutanixStorageContainerListResponse listStorageContainers() {
        return client.getStorageContainers();
    }


    @Override
    public NutanixStorageContainerStatsResponse getStorageContainersStats(String storageContainerExtId) {
        return client.getStorageContainersStats(storageContainerExtId);
    }


    @Override
    public NutanixVolumeGroupListResponse listVolumeGroups() {
        // The cast assumes getVolumeGroups returns a NutanixVolumeGroupListResponse at runtime;
        // any other type throws ClassCastException.
        return (NutanixVolumeGroupListResponse) client.getVolumeGroups();
    }


    @Override
    public NutanixVolumeGroupDiskListResponse getVolumeGroupDisks(String volumeGroupExtId) {
        NutanixVolumeGroupDiskListResponse response = client.getVolumeGroupDisks(volumeGroupExtId);

        // A missing disk list becomes an empty list, so the synchronizer's map gets no null values
        // and the mapper skips the group as having no disks.
        if (response.getDisks() == null)
            response.setDisks(List.of());

        return response;
    }
}

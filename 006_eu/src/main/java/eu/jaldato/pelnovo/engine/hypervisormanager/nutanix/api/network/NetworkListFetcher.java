/*
 * Collects the UUIDs of the available subnets by calling one of two list APIs.
 * getAvailableSubnetUuids asks NetworksListApiVersionRouter which version to use. The chosen V2 or
 * V3 method then calls the wrapped NutanixNetworksClient, drops entries whose UUID is blank and
 * gathers the rest into a Set, so a duplicate UUID appears only once.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.network;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NetworkResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;

import java.io.IOException;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class NetworkListFetcher {

    private final NutanixNetworksClient apiClient;
    public static NetworkListFetcher of(NutanixApi api) {
        return new NetworkListFetcher(NutanixNetworksApiClient.of(api));
    }
    public static NetworkListFetcher of(NutanixNetworksClient apiClient) {
        return new NetworkListFetcher(apiClient);
    }

    public Set<String> getAvailableSubnetUuids() throws IOException {
        // A new router is built on every call, so the toggle is queried each time; true selects V2
        // and false selects V3.
        if (NetworksListApiVersionRouter.createProd().createByToggle()) {
            return getAvailableSubnetUuidsV2();
        } else {
            return getAvailableSubnetUuidsV3();
        }
    }

    /**
     * Entries with null metadata are filtered out before the UUID is read, so getUuid is never
     * called on a null metadata object.
     */
    public Set<String> getAvailableSubnetUuidsV3() throws IOException {
        return apiClient.listV3()
                .getEntities()
                .stream()
                .filter(sr -> sr.getMetadata() != null && StringUtils.isNotBlank(sr.getMetadata().getUuid()))
                .map(sr -> sr.getMetadata().getUuid())
                .collect(Collectors.toSet());
    }

    public Set<String> getAvailableSubnetUuidsV2() throws IOException {
        return apiClient.listV2()
                .getEntities()
                .stream()
                .filter(network ->
                        StringUtils.isNotBlank(network.getUuid()))
                .map(NetworkResponseV2::getUuid)
                .collect(Collectors.toSet());
    }
    public NetworkListFetcher(NutanixNetworksClient apiClient) {
        this.apiClient = apiClient;
    }
}

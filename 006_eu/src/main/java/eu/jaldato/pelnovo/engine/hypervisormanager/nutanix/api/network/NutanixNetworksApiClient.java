/*
 * Adapts NutanixApi to NutanixNetworksClient: listV3 forwards to listSubnetsV3 and listV2 to
 * listNetworks, returning the replies unchanged and letting any IOException propagate.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.network;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NetworkListResponseV2;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.subnets.SubnetListResponseV3;

import java.io.IOException;

public class NutanixNetworksApiClient implements NutanixNetworksClient {

    private final NutanixApi api;

    public static NutanixNetworksApiClient of(NutanixApi api) {
        return new NutanixNetworksApiClient(api);
    }

    @Override
    public SubnetListResponseV3 listV3() throws IOException {
        return api.listSubnetsV3();
    }

    @Override
    public NetworkListResponseV2 listV2() throws IOException {
        return api.listNetworks();
    }

    /**
     * Public next to the static of factory, and both only store the given api, so either one can
     * be used.
     */
    public NutanixNetworksApiClient(NutanixApi api) {
        this.api = api;
    }
}

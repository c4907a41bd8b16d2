/*
 * Reads Compute networks and subnetworks for a project. Networks are listed by project only, while
 * subnetworks are listed by project and region, so callers need a region to see subnetworks. Every
 * list call walks all result pages into a List.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.Network;
import com.google.cloud.compute.v1.NetworksClient;
import com.google.cloud.compute.v1.Subnetwork;
import com.google.cloud.compute.v1.SubnetworksClient;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpNetworkApi extends GcpApi {
    private final NetworksClient networksClient;
    private final SubnetworksClient subnetworksClient;

    public Network getNetwork(String project, String network) {
        return networksClient.get(project, network);
    }

    public List<Network> listNetworks(String project) {
        return StreamSupport.stream(networksClient.list(project).iterateAll().spliterator(), false).collect(Collectors.toList());
    }

    /**
     * Returns the subnetworks of one region only; covering several regions takes one call per
     * region.
     */
    public List<Subnetwork> listSubnetworks(String project, String region) {
        return StreamSupport.stream(subnetworksClient.list(project, region).iterateAll().spliterator(), false).collect(Collectors.toList());
    }

    public GcpNetworkApi(NetworksClient networksClient, SubnetworksClient subnetworksClient) {
        this.networksClient = networksClient;
        this.subnetworksClient = subnetworksClient;
    }
}

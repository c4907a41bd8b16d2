/*
 * Groups a cluster's network and config under one resources object; ClusterSpecV3 and
 * ClusterStatusV3 both use this type, so the same shape serves either side.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

public class ClusterResourcesV3 {

    private ClusterNetworkV3 network;
    private ClusterConfigV3 config;

    public ClusterNetworkV3 getNetwork() {
        return network;
    }

    public ClusterConfigV3 getConfig() {
        return config;
    }

    public void setNetwork(final ClusterNetworkV3 network) {
        this.network = network;
    }

    public void setConfig(ClusterConfigV3 config) {
        this.config = config;
    }

}

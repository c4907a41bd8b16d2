/*
 * Carries a single network value, binding the JSON key external_ip to clusterIp through the
 * annotations on the field and the setter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ClusterNetworkV3 {

    @JsonProperty("external_ip")
    private String clusterIp;

    public String getClusterIp() {
        return clusterIp;
    }

    @JsonProperty("external_ip")
    public void setClusterIp(final String clusterIp) {
        this.clusterIp = clusterIp;
    }
}

/*
 * Holds three fields of a cluster JSON response, which Jackson binds from the snake_case names
 * given in @JsonProperty. With no setters, Jackson fills the private fields directly.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GetClusterResponseV2 {
    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("name")
    private String name;
    @JsonProperty("cluster_external_data_services_ipaddress")
    private String clusterExternalDataServicesIpaddress;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getClusterExternalDataServicesIpaddress() {
        return clusterExternalDataServicesIpaddress;
    }
}

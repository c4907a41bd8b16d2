/*
 * Holds the service names read from the JSON key service_list; the annotation on both the field
 * and the setter binds that snake_case key to services.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ClusterConfigV3 {

    @JsonProperty("service_list")
    List<String> services;

    public List<String> getServices() {
        return services;
    }

    @JsonProperty("service_list")
    public void setServices(List<String> services) {
        this.services = services;
    }

}

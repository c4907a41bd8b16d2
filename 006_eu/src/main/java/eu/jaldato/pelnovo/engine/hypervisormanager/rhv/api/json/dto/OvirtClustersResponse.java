package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The engine's clusters, each with the data center it belongs to.
 */
public class OvirtClustersResponse {

    @Getter
    @JsonProperty("cluster")
    @Setter(onMethod_ = {@JsonProperty("cluster")})
    private List<Cluster> clusters;

    @Getter
    @Setter
    public static class Cluster {
        private String id;
        private String name;
        @JsonProperty("data_center")
        @Setter(onMethod_ = {@JsonProperty("data_center")})
        private OvirtDataCenterResponse dataCenter;
    }
}

package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The engine's hosts with their status, version and cluster.
 */
public class OvirtHostsResponse {

    @Getter
    @JsonProperty("host")
    @Setter(onMethod_ = {@JsonProperty("host")})
    private List<Host> hosts;

    @Getter
    @Setter
    public static class Host {
        private String id;
        private String name;
        private String address;
        private String status;
        private Cluster cluster;
        private Version version;
    }

    @Getter
    @Setter
    public static class Cluster {
        private String id;
        private String name;
        @JsonProperty("data_center")
        @Setter(onMethod_ = {@JsonProperty("data_center")})
        private OvirtDataCenterResponse dataCenter;
    }

    @Getter
    @Setter
    public static class Version {
        private Integer major;
        private Integer minor;
        private Integer build;
        private Integer revision;
        @JsonProperty("full_version")
        @Setter(onMethod_ = {@JsonProperty("full_version")})
        private String fullVersion;
    }
}

/*
 * Models a cluster record as Jackson reads it from JSON. Nested static classes mirror the nested
 * objects, Lombok generates the accessors, and every class ignores JSON properties it does not
 * declare. Node and network addresses all share the IPAddress to IPv4 wrapper, so reaching a plain
 * address string means walking two levels, either of which may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The no-args constructor lets Jackson create the object before setting its fields. The all-args
 * constructor takes the six fields in their declared order.
 */
@Data @AllArgsConstructor @NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixCluster {

    private String extId;
    private String name;
    /**
     * This field is boxed, so an absent count stays null rather than becoming zero.
     */
    private Integer vmCount;
    private ClusterConfig config;
    private Nodes nodes;
    private Network network;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClusterConfig {
        private List<SoftwareMap> clusterSoftwareMap;
        private BuildInfo buildInfo;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SoftwareMap {
        private String version;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BuildInfo {
        private String version;
        private String fullVersion;
        private String buildType;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Nodes {
        /**
         * This list stays null when the JSON omits it, so callers must check for null before
         * iterating.
         */
        private List<Node> nodeList;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Node {
        private String nodeUuid;
        private IPAddress hostIp;
        private IPAddress controllerVmIp;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Network {
        private IPAddress externalDataServiceIp;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IPAddress {
        private IPv4 ipv4;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IPv4{
        private String value;
    }
}

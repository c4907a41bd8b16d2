package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.hypervisor;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A node (host) of the system and the cluster it belongs to.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeNode {
    private String id;
    private String name;
    @JsonProperty("os_version")
    private String osVersion;
    private Cluster cluster;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Cluster {
        private String id;
    }
}

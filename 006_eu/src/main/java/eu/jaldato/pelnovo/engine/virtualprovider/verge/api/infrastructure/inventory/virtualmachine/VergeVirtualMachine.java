package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A VM with its cluster, export permission and the nodes its machine runs on.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeVirtualMachine {
    private String name;
    private String uuid;
    @JsonProperty("$key")
    private String key;
    private String cluster;
    @JsonProperty("is_snapshot")
    private Boolean isSnapshot;
    @JsonProperty("allow_export")
    private boolean allowExport;
    private Machine machine;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Machine {
        private Nic[] nics;
        private Status status;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Nic {
        private String ipaddress;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Status {
        private String node;
        private String status;
    }
}

package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A VM with its network interfaces.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeVirtualMachineNetworkInterface {
    private String uuid;
    @JsonProperty("$key")
    private String key;
    private Machine machine;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Machine {
        private VergeNetworkInterface[] nics;
    }
}

package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * A NAS VM as older systems describe it: the guest agent reports its networks as a list.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeNasVirtualMachineV1 {
    private String name;
    private Machine machine;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Machine {
        private Status status;

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Status {
            @JsonProperty("agent_guest_info")
            private AgentGuestInfo agentGuestInfo;
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class AgentGuestInfo {
            private List<Network> network;
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class Network {
            private String name;
            @JsonProperty("ip-addresses")
            private List<IpAddress> ipAddresses;
        }

        @Data
        @NoArgsConstructor
        @AllArgsConstructor
        @JsonInclude(JsonInclude.Include.NON_NULL)
        public static class IpAddress {
            @JsonProperty("ip-address")
            private String ipAddress;
            @JsonProperty("ip-address-type")
            private String ipAddressType;
        }
    }
}

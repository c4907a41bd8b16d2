/*
 * Maps one network device of a virtual domain to and from JSON, each field bound to its same-named
 * key.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VirDomainNetDevice {
    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("virDomainUUID")
    private String virDomainUUID;

    /**
     * Bound to the net device type enum rather than to free text.
     */
    @JsonProperty("type")
    private VirDomainNetDeviceType type;

    @JsonProperty("macAddress")
    private String macAddress;

    @JsonProperty("vlan")
    private Integer vlan;

    @JsonProperty("connected")
    private Boolean connected;

    @JsonProperty("ipv4Addresses")
    private String[] ipv4Addresses;
}

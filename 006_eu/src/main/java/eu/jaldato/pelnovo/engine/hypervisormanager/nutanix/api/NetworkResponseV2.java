package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One network of the v2.0 networks answer.
 */
@Getter
@Setter
public class NetworkResponseV2 {
    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;

    @JsonProperty("vlan_id")
    private Integer vlanId;
}

package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Connects a VM network interface to another vNIC profile.
 */
@Getter
@AllArgsConstructor(staticName = "of")
public class OvirtNicRequest {
    @JsonProperty("vnic_profile")
    private final OvirtIdReference vnicProfile;
}

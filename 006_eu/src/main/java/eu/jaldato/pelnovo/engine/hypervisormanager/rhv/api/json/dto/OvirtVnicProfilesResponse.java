package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The engine's vNIC profiles, each with the network it belongs to.
 */
public class OvirtVnicProfilesResponse {

    @Getter
    @JsonProperty("vnic_profile")
    @Setter(onMethod_ = {@JsonProperty("vnic_profile")})
    private List<VnicProfile> profiles;

    @Getter
    @Setter
    public static class VnicProfile {
        private String id;
        private String name;
        private OvirtVmResponse.OvirtNetwork network;
    }
}

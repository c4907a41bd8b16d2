package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The engine's logical networks.
 */
public class OvirtNetworksResponse {

    @Getter
    @JsonProperty("network")
    @Setter(onMethod_ = {@JsonProperty("network")})
    private List<OvirtVmResponse.OvirtNetwork> networks;
}

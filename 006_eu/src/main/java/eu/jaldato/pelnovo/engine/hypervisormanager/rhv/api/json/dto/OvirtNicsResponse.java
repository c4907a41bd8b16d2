package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The network interfaces of a VM.
 */
public class OvirtNicsResponse {

    @Getter
    @JsonProperty("nic")
    @Setter(onMethod_ = {@JsonProperty("nic")})
    private List<OvirtVmResponse.Nic> nics;
}

/*
 * Reads a JSON VM list: Jackson fills the field from the array under the key vm.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class OvirtVmsResponse {

    @Getter
    @JsonProperty("vm")
    @Setter(onMethod_ = {@JsonProperty("vm")})
    private List<OvirtVmResponse> vms;
}

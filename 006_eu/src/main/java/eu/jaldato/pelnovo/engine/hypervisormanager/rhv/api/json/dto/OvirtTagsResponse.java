/*
 * Reads a JSON tag list from the array under the key tag, as Tag objects of the VM response.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class OvirtTagsResponse {

    @Getter
    @JsonProperty("tag")
    @Setter(onMethod_ = {@JsonProperty("tag")})
    private List<OvirtVmResponse.Tag> tags;
}

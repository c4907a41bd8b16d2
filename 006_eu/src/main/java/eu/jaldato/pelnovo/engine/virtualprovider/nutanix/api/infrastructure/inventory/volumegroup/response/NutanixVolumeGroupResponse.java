/*
 * Binds the JSON body of a single volume-group lookup: "data" becomes one NutanixVolumeGroup,
 * "metadata" keeps the response metadata, and unknown fields are ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVolumeGroupResponse implements NutanixResponse {

    @JsonProperty("data")
    private NutanixVolumeGroup volumeGroup;

    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    @Override
    public boolean isValid() {
        // Both checks rest on the same null test, so a response is either valid and non-empty or
        // invalid and empty; a group that is present but has no fields set still counts as valid.
        return volumeGroup != null;
    }

    @Override
    public boolean isEmpty() {
        return volumeGroup == null;
    }
}

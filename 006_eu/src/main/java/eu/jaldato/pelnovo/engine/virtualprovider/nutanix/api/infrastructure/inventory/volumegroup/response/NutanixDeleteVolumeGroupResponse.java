/*
 * Fieldless response that always reports itself valid and non-empty. Because unknown JSON
 * properties are ignored, any extra fields in a body are skipped rather than rejected.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixDeleteVolumeGroupResponse implements NutanixResponse {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

}

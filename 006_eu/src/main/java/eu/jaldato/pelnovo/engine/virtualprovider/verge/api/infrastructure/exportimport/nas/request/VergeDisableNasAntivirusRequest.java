/*
 * JSON body carrying one enabled flag. As a primitive boolean it is never null, so NON_NULL never
 * drops it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
public class VergeDisableNasAntivirusRequest {

    @JsonProperty("enabled")
    private boolean enabled;
}

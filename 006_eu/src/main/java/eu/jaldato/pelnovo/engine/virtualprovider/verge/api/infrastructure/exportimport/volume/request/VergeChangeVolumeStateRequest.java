package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A volume action ("mount", "unmount", ...) on the volume with the id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeChangeVolumeStateRequest {
    private String action;
    private String volume;
}

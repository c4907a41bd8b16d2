package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An NFS share action (e.g. "enable").
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeChangeNfsStateRequest {
    private String action;
}

package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The answer to creating an NFS share: its location and key.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeCreateNfsShareResponse implements VergeResponse {
    private String location;
    private String dbpath;
    @JsonProperty("$row")
    private int row;
    @JsonProperty("$key")
    private String key;

    @Override
    public boolean isValid() {
        return location != null && !location.isEmpty();
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return !isValid();
    }
}

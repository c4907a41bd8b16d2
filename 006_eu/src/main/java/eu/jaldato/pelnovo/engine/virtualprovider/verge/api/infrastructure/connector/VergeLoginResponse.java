package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.connector;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A new API token: its key, sent as the x-yottabyte-token header.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeLoginResponse {
    @JsonProperty("$key")
    private String key;
    private String location;
}

package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.cluster;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A cluster: its key, name and id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeCluster {
    @JsonProperty("$key")
    private String key;
    private String name;
    private String id;
}

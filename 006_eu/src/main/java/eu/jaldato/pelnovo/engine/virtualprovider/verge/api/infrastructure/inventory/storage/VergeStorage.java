package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.storage;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A storage tier with its capacity and use in bytes.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeStorage {
    @JsonProperty("$key")
    private String key;
    private String tier;
    private String description;
    private Long capacity;
    private Long used;
    private Long allocated;
}

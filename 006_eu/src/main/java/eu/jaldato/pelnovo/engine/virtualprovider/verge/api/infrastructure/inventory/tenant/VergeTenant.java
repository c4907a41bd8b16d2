package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A tenant of the system.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeTenant {
    @JsonProperty("$key")
    private String key;
    private String name;
    private String description;
    private String uuid;
}

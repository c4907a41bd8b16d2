package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A virtual network (vnet): its key as id, name and type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeNetwork {
    @JsonProperty("$key")
    private String id;
    private String name;
    private String type;
}

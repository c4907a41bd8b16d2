package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A virtual network with its addressing; its key is the id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DetailedVergeNetwork {
    @JsonProperty("$key")
    private String id;
    private String name;
    private String gateway;
    private String network;
    private String ipaddress;
    private String type;
}

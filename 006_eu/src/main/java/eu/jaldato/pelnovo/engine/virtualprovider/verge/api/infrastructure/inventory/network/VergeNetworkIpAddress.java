package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An IP address assigned in a virtual network.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeNetworkIpAddress {
    private String vnet;
    private String ip;
    private String type;
}

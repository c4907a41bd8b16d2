package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.model.NutanixNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Answer of the subnet list (networking config/subnets): the "data" array maps to networks. A missing list is
 * invalid; an empty one is valid and empty.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixNetworkListResponse implements NutanixResponse {
    @JsonProperty("data")
    private List<NutanixNetwork> networks;

    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    @Override
    public boolean isValid() {
        return networks != null;
    }

    @Override
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(networks);
    }
}

package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer of one cluster (clustermgmt config/clusters/{extId}): the "data" object maps to cluster.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixClusterResponse implements NutanixResponse {
    @JsonProperty("data")
    private NutanixCluster cluster;

    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    @Override
    public boolean isValid() {
        return cluster != null;
    }

    @Override
    public boolean isEmpty() {
        return cluster == null;
    }
}

package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The spec of a volume group; it is read, edited and sent back whole in create and update requests.
 */
@Data
public class VGSpec {
    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("resources")
    private VGSpecResources resources;
}

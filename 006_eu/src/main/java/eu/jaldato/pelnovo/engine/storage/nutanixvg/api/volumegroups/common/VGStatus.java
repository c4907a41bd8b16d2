package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;

import lombok.Data;

/**
 * The status of a volume group: its state while an operation runs, its name and its current resources.
 */
@Data
public class VGStatus {
    @JsonProperty("state")
    private VGState state;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("resources")
    private VGStatusResources resources;
}

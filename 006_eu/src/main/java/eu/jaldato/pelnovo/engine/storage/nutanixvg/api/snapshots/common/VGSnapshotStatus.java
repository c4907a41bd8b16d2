package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;

import lombok.Data;

/**
 * The status of a volume group snapshot: the state of its creation, its files and the config it holds.
 */
@Data
public class VGSnapshotStatus {
    @JsonProperty("state")
    private VGState state;

    @JsonProperty("name")
    private String name;

    @JsonProperty("resources")
    private VGSnapshotStatusResources resources;
}

package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The configuration of the volume group at the time of the snapshot.
 */
@Data
public class VGSnapshotConfig {
    @JsonProperty("name")
    private String name;

    @JsonProperty("resources")
    private VGSnapshotConfigResources resources;
}

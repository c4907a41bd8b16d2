package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The spec of a volume group snapshot.
 */
@Data
public class VGSnapshotSpec {
    @JsonProperty("name")
    private String name;

    @JsonProperty("resources")
    private VGSnapshotSpecResources resources;
}

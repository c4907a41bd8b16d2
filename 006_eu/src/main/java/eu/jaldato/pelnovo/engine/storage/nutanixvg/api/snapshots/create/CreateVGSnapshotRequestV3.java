package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotSpec;

import lombok.Data;

/**
 * Body of POST volume_group_snapshots.
 */
@Data
public class CreateVGSnapshotRequestV3 {
    @JsonProperty("spec")
    private VGSnapshotSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private CreateVGSnapshotMetadata metadata;
}

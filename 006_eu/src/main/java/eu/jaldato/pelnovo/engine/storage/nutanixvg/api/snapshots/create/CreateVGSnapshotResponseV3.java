/*
 * Holds the JSON reply to a volume group snapshot creation. Jackson fills each private field from
 * the snake_case key in its annotation, and Lombok adds read-only getters.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotSpec;

import lombok.Getter;

@Getter
public class CreateVGSnapshotResponseV3 {

    @JsonProperty("status")
    private CreateVGSnapshotStatus status;
    @JsonProperty("spec")
    private VGSnapshotSpec spec;
    @JsonProperty("api_version")
    private String apiVersion;
    @JsonProperty("metadata")
    private CreateVGSnapshotMetadata metadata;
}

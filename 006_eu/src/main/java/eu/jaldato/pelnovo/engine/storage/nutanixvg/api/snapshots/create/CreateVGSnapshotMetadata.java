package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Metadata of a volume group snapshot to create: its kind and the uuid reserved for it.
 */
@Data
public class CreateVGSnapshotMetadata {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("spec_version")
    private Integer specVersion;

    @JsonProperty("creation_time")
    private String creationTime;

    @JsonProperty("last_update_time")
    private String lastUpdateTime;
}

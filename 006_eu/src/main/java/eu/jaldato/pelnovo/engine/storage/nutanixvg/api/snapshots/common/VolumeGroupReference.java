package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The volume group a snapshot is taken of.
 */
@Data
public class VolumeGroupReference {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;
}

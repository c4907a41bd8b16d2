package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;

import lombok.Data;

/**
 * Status part of the answer to a snapshot creation.
 */
@Data
public class CreateVGSnapshotStatus {
    @JsonProperty("state")
    private VGState state;

    @JsonProperty("name")
    private String name;
}

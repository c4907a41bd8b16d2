package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.delete;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.VGState;

import lombok.Data;

/**
 * Status part of the answer to DELETE volume_group_snapshots/{uuid}.
 */
@Data
public class DeleteVGSnapshotStatus {
    @JsonProperty("state")
    private VGState state;
}

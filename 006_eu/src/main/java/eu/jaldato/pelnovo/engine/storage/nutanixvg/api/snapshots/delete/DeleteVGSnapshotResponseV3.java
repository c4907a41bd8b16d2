/*
 * Maps a snapshot deletion reply, whose status object is its only field.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.delete;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class DeleteVGSnapshotResponseV3 {

    @JsonProperty("status")
    private DeleteVGSnapshotStatus status;
}

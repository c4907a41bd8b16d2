/*
 * Spec-side resources of a snapshot, carrying only a volume-group reference under
 * "volume_group_reference".
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VGSnapshotSpecResources {
    @JsonProperty("volume_group_reference")
    private VolumeGroupReference volumeGroupReference;
}

/*
 * Maps a snapshot list reply: a metadata block with the match count and kind, plus the list of
 * entities.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
public class ListVGSnapshotsResponseV3 {

    @JsonProperty("metadata")
    private ListVGSnapshotsMetadata metadata;

    @JsonProperty("entities")
    private List<VGSnapshotEntity> entities;
}

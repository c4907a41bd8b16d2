package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Body of POST volume_group_snapshots/list.
 */
@Data
public class ListVGSnapshotsRequestV3 {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("filter")
    private String filter;

    @JsonProperty("offset")
    private Integer offset;

    @JsonProperty("length")
    private Integer length;
}

/*
 * Carries the metadata of a snapshot list reply; Lombok @Data adds getters, setters, equals and
 * hashCode.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class ListVGSnapshotsMetadata {

    @JsonProperty("total_matches")
    private Integer totalMatches;

    @JsonProperty("kind")
    private String kind;
}

/*
 * Holds the metadata block of a single snapshot retrieval reply.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class RetrieveVGSnapshotMetadata {

    /**
     * Both timestamps are kept as raw strings, so no date parsing happens while the JSON is read.
     */
    @JsonProperty("last_update_time")
    private String lastUpdateTime;

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("spec_version")
    private Integer specVersion;

    @JsonProperty("creation_time")
    private String creationTime;
}

/*
 * Response body for a single snapshot: a metadata object plus that snapshot's fields, mapped from
 * the JSON keys "metadata" and "data".
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The no-args constructor and setters let Jackson build it from JSON.
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsGetMountTargetSnapshotResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;

    @JsonProperty("data")
    private AfsMountTargetSnapshotData data;
}

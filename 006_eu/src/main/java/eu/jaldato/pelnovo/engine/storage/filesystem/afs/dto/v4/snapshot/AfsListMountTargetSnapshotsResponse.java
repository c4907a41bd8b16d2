/*
 * Response body for many snapshots: one metadata object plus a list of snapshot entries under the
 * "data" key.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsListMountTargetSnapshotsResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;

    /**
     * Stays null when the JSON has no "data" key; an empty JSON array yields an empty list
     * instead.
     */
    @JsonProperty("data")
    private List<AfsMountTargetSnapshotData> data;
}

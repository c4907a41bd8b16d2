/*
 * Request body asking which regions differ between a snapshot file and a reference snapshot file,
 * limited to the range between the start and end offsets.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class TrackChangedRegionsRequestV3 {

    @JsonProperty("snapshot_file_path")
    private String snapshotFilePath;

    @JsonProperty("reference_snapshot_file_path")
    private String referenceSnapshotFilePath;

    @JsonProperty("start_offset")
    private Long startOffset;

    @JsonProperty("end_offset")
    private Long endOffset;
}

/*
 * Request body carrying a snapshot file path, a reference snapshot file path and a start offset,
 * each written under its snake_case JSON key.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChangedRegionsRequestV3 {

    @JsonProperty("snapshot_file_path")
    private String snapshotFilePath;

    @JsonProperty("reference_snapshot_file_path")
    private String referenceSnapshotFilePath;

    /**
     * Boxed Long, so it can hold null, which a primitive long could not.
     */
    @JsonProperty("start_offset")
    private Long startOffset;

    /**
     * The only constructor takes all three values; the class has no no-argument constructor, so
     * Jackson's default bean creation can't build it from JSON.
     */
    public ChangedRegionsRequestV3(String snapshotFilePath, String referenceSnapshotFilePath, Long startOffset) {
        this.snapshotFilePath = snapshotFilePath;
        this.referenceSnapshotFilePath = referenceSnapshotFilePath;
        this.startOffset = startOffset;
    }

    public String getSnapshotFilePath() {
        return snapshotFilePath;
    }

    public void setSnapshotFilePath(String snapshotFilePath) {
        this.snapshotFilePath = snapshotFilePath;
    }

    public String getReferenceSnapshotFilePath() {
        return referenceSnapshotFilePath;
    }

    public void setReferenceSnapshotFilePath(String referenceSnapshotFilePath) {
        this.referenceSnapshotFilePath = referenceSnapshotFilePath;
    }

    public Long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(Long startOffset) {
        this.startOffset = startOffset;
    }
}

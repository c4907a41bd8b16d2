/*
 * Pairs a file path with its snapshot file path, mapped by Jackson from the keys file_path and
 * snapshot_file_path. SnapshotStatusV3 holds a list of these.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SnapshotFilePathV3 {
    @JsonProperty("file_path")
    private String filePath;
    @JsonProperty("snapshot_file_path")
    private String snapshotFilePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSnapshotFilePath() {
        return snapshotFilePath;
    }

    public void setSnapshotFilePath(String snapshotFilePath) {
        this.snapshotFilePath = snapshotFilePath;
    }
}

/*
 * Links a volume-group disk UUID to a snapshot file path;
 * VGSnapshotStatusResources.snapshotFileList holds these entries.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VGSnapshotFile {
    @JsonProperty("volume_group_disk_uuid")
    private String volumeGroupDiskUuid;
    @JsonProperty("snapshot_file_path")
    private String snapshotFilePath;
}

/*
 * Read-only status resources of a snapshot: configuration, snapshot file list, expiration time and
 * volume-group reference, filled by Jackson through field annotations.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;

@Getter
public class VGSnapshotStatusResources {
    @JsonProperty("volume_group_config")
    private VGSnapshotConfig config;
    @JsonProperty("snapshot_file_list")
    private List<VGSnapshotFile> snapshotFileList;
    /**
     * Primitive long, so if the key is missing the value is 0, not null.
     */
    @JsonProperty("expiration_time_msecs")
    private long expirationTimeMsecs;
    @JsonProperty("volume_group_reference")
    private VolumeGroupReference volumeGroupReference;
}

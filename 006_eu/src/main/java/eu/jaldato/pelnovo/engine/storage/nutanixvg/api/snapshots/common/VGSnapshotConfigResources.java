/*
 * Jackson-mapped snapshot configuration giving flash mode, iSCSI target name and prefix, sharing
 * status, total size and per-disk entries.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class VGSnapshotConfigResources {
    @JsonProperty("flash_mode")
    private String flashMode;
    @JsonProperty("iscsi_target_name")
    private String iscsiTargetName;
    /**
     * sizeBytes and sizeMib are separate JSON keys, and this class does not derive one from the
     * other.
     */
    @JsonProperty("size_bytes")
    private Long sizeBytes;
    @JsonProperty("sharing_status")
    private String sharingStatus;
    /**
     * Each element is a VGSnapshotDisk, read from or written as a JSON array.
     */
    @JsonProperty("disk_list")
    private List<VGSnapshotDisk> diskList;
    @JsonProperty("size_mib")
    private Long sizeMib;
    @JsonProperty("iscsi_target_prefix")
    private String iscsiTargetPrefix;
}

/*
 * Jackson-mapped clone settings: a nested DiskAddress, a minimum size, and snapshot group and
 * storage container UUIDs.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CloneConfig {
    /**
     * Nested type, so it maps to a JSON sub-object.
     */
    @JsonProperty("disk_address")
    private DiskAddress diskAddress;
    @JsonProperty("minimum_size")
    private Long minimumSize;
    @JsonProperty("snapshot_group_uuid")
    private String snapshotGroupUuid;
    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;
}

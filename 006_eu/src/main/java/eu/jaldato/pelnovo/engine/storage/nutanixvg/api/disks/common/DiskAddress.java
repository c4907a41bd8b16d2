/*
 * Jackson-mapped disk address with fields for bus and index, NDFS file path, VM disk UUID and
 * volume group UUID.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class DiskAddress {
    @JsonProperty("device_bus")
    private String deviceBus;
    /**
     * Boxed Integer can stay null, whereas an int would default to zero.
     */
    @JsonProperty("device_index")
    private Integer deviceIndex;
    @JsonProperty("ndfs_filepath")
    private String ndfsFilepath;
    @JsonProperty("vmdisk_uuid")
    private String vmdiskUuid;
    @JsonProperty("volume_group_uuid")
    private String volumeGroupUuid;
}

/*
 * Describes one disk in a volume group status, with Lombok-generated accessors and fields bound to
 * snake_case JSON keys.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VGStatusDisk {
    @JsonProperty("index")
    private Integer index;

    /**
     * Size arrives in two units; each field is filled only from its own key, so nothing here keeps
     * MiB and bytes consistent.
     */
    @JsonProperty("disk_size_mib")
    private Long diskSizeMib;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("disk_size_bytes")
    private Long diskSizeBytes;

    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;
}

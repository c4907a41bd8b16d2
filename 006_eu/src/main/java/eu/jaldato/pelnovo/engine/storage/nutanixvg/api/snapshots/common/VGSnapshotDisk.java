/*
 * One disk entry in VGSnapshotConfigResources.diskList, with its index, UUID, storage container
 * UUID and its size in MiB and in bytes.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VGSnapshotDisk {
    @JsonProperty("index")
    private Integer index;
    @JsonProperty("uuid")
    private String uuid;
    /**
     * Both size fields are boxed and independent, so either may be null when its key is absent.
     */
    @JsonProperty("disk_size_mib")
    private Long diskSizeMib;
    @JsonProperty("disk_size_bytes")
    private Long diskSizeBytes;
    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;
}

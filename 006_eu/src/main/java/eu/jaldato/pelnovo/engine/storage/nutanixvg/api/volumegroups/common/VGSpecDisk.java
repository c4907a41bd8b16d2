/*
 * Jackson-mapped disk entry of a volume group spec, giving its index, optional source reference,
 * storage container UUID and size.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VGSpecDisk {
    @JsonProperty("index")
    private Integer index;

    @JsonProperty("data_source_reference")
    private VGReference dataSourceReference;

    /**
     * Size is held in two separate fields; one MiB is 1048576 bytes, so 2 MiB corresponds to
     * 2097152 bytes.
     */
    @JsonProperty("disk_size_mib")
    private Long diskSizeMib;

    @JsonProperty("disk_size_bytes")
    private Long diskSizeBytes;

    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;
}

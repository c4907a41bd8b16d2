/*
 * Disk creation settings: a size and a storage container UUID, mapped to snake_case JSON by
 * Jackson.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CreateConfig {
    @JsonProperty("size")
    private Long size;
    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;
}

/*
 * Nested settings for the request's "upgrade_spec" key; all fields are boxed, so any that are
 * never set stay null.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class UpgradeSpec {
    @JsonProperty("preserve_data")
    private Boolean preserveData;
    /**
     * size and sizeMb are separate keys; nothing in this class converts between them or checks
     * that they agree.
     */
    @JsonProperty("size")
    private Long size;
    @JsonProperty("size_mb")
    private Long sizeMb;
    @JsonProperty("storage_container_uuid")
    private String storageContainerUuid;
}

/*
 * Jackson-mapped request body for adding a disk, holding nested clone and create settings, an
 * index and a volume group UUID under snake_case JSON names.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.common.CloneConfig;
import lombok.Data;

@Data
public class AddDiskRequestV2 {
    @JsonProperty("clone_config")
    private CloneConfig cloneConfig;
    @JsonProperty("create_config")
    private CreateConfig createConfig;
    @JsonProperty("index")
    private Integer index;
    @JsonProperty("volume_group_uuid")
    private String volumeGroupUuid;
}

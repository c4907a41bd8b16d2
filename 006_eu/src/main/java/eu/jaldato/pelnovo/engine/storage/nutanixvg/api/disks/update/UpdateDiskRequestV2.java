/*
 * Jackson request body for a disk update: @Data generates getters, setters, equals, hashCode and
 * toString, and each field is written under the snake_case key in its annotation.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.common.CloneConfig;
import lombok.Data;

@Data
public class UpdateDiskRequestV2 {
    @JsonProperty("clone")
    private CloneConfig clone;
    @JsonProperty("index")
    private Integer index;
    @JsonProperty("upgrade_spec")
    private UpgradeSpec upgradeSpec;
}

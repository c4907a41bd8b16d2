package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatus;

import lombok.Data;

/**
 * One volume group of a volume_groups/list answer.
 */
@Data
public class ListVGEntity {
    @JsonProperty("metadata")
    private VGMetadata metadata;

    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("status")
    private VGStatus status;
}

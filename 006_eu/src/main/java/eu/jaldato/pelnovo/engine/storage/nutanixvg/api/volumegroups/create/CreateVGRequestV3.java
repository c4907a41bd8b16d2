package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;

import lombok.Data;

/**
 * Body of POST volume_groups.
 */
@Data
public class CreateVGRequestV3 {
    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private VGMetadata metadata;
}

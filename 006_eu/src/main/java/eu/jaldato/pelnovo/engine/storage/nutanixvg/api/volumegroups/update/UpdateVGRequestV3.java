package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;

import lombok.Data;

/**
 * Body of PUT volume_groups/{uuid}: the retrieved spec, api_version and metadata, edited.
 */
@Data
public class UpdateVGRequestV3 {
    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private VGMetadata metadata;
}

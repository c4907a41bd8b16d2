/*
 * Jackson-bound holder for a volume group update reply, with the same four keys and types as the
 * retrieve reply. Its fields are filled by deserialization and read through Lombok getters, since
 * no setters are generated.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatus;

import lombok.Getter;

@Getter
public class UpdateVGResponseV3 {
    @JsonProperty("status")
    private VGStatus status;

    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private VGMetadata metadata;
}

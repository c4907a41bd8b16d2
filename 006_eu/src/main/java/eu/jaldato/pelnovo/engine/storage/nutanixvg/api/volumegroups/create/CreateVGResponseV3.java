/*
 * Carries the reply to a volume group create call, pairing status, spec and metadata with the API
 * version string. With only getters, Jackson fills the private fields through their annotations.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatus;

import lombok.Getter;

@Getter
public class CreateVGResponseV3 {

    @JsonProperty("status")
    private VGStatus status;
    @JsonProperty("spec")
    private VGSpec spec;
    @JsonProperty("api_version")
    private String apiVersion;
    @JsonProperty("metadata")
    private VGMetadata metadata;
}

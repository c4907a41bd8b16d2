/*
 * Jackson-bound holder for a volume group retrieve reply, with the status, spec, api_version and
 * metadata JSON keys filled into private fields. Lombok adds getters only, and VGMetadataManager
 * reads them when exporting.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGMetadata;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatus;

import lombok.Getter;

@Getter
public class RetrieveVGResponseV3 {
    @JsonProperty("status")
    private VGStatus status;

    @JsonProperty("spec")
    private VGSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private VGMetadata metadata;
}

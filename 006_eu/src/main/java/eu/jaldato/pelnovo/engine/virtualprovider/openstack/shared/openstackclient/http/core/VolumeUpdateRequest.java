/*
 * Builds the JSON body for a volume update, nesting the description and metadata under a top-level
 * "volume" key.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
class VolumeUpdateRequest {

    @JsonProperty("volume")
    private Volume volume;

    public VolumeUpdateRequest(Volume volume) {
        this.volume = volume;
    }

    @Getter
    @JsonInclude(JsonInclude.Include.NON_NULL)
    static class Volume {
        private String description;
        private Map<String, String> metadata;

        public Volume(String description, Map<String, String> metadata) {
            this.description = description;
            this.metadata = metadata;
        }
    }
}

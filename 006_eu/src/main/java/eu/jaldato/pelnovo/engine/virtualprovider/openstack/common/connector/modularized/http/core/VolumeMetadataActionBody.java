/*
 * Wraps a string metadata map under the "os-set_image_metadata" key, giving
 * {"os-set_image_metadata":{"metadata":{...}}}; the getters expose the nested values to Jackson.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
class VolumeMetadataActionBody {
    @JsonProperty("os-set_image_metadata")
    private VolumeMetadata volumeMetadata;

    /**
     * The no-arg constructors leave fields null; the one-argument constructors and the outer
     * builder set them.
     */
    public VolumeMetadataActionBody(){}

    public VolumeMetadataActionBody(VolumeMetadata volumeMetadata){
        this.volumeMetadata = volumeMetadata;
    }
    public static class VolumeMetadata{
        private Map<String, String> metadata;

        public VolumeMetadata() {
        }

        public Map<String, String> getMetadata() {
            return this.metadata;
        }

        public VolumeMetadata(Map<String, String> metadata) {
            this.metadata = metadata;
        }
    }
}

/*
 * Serializes to an object whose single key os-set_image_metadata holds {"metadata": map}; for
 * example, the map {a=1} gives {"os-set_image_metadata":{"metadata":{"a":"1"}}}. The outer name
 * comes from the field annotation, and the inner name comes from the getMetadata getter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * Represents the body structure for volume metadata actions with Builder support.
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
class VolumeMetadataActionBody {

    @JsonProperty("os-set_image_metadata")
    private VolumeMetadata volumeMetadata;

    public VolumeMetadata getVolumeMetadata() {
        return volumeMetadata;
    }

    public static class VolumeMetadata {
        private Map<String, String> metadata;

        public VolumeMetadata() {
        }

        public Map<String, String> getMetadata() {
            return metadata;
        }

        public VolumeMetadata(Map<String, String> metadata) {
            this.metadata = metadata;
        }
    }
}

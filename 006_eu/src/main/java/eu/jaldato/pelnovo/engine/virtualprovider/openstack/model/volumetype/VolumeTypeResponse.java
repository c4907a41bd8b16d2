/*
 * Jackson-bound holder for a volume type JSON object, mapping id to externalId, name, and a nested
 * extra_specs object of which only volume_backend_name is read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VolumeTypeResponse {

    @JsonProperty("id")
    private String externalId;
    @JsonProperty("name")
    private String name;

    @JsonProperty("extra_specs")
    private ExtraSpecs extraSpecs;

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public ExtraSpecs getExtraSpecs() {
        return extraSpecs;
    }

    /**
     * The setters carry the same JSON names as the fields, so deserialization binds through them.
     */
    @JsonProperty("id")
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("extra_specs")
    public void setExtraSpecs(ExtraSpecs extraSpecs) {
        this.extraSpecs = extraSpecs;
    }

    /**
     * Models extra_specs as a fixed class with one field, unlike VolumeTypeRecord's free-form map,
     * so other spec keys are not kept.
     */
    public static class ExtraSpecs {
        @JsonProperty("volume_backend_name")
        private String volumeBackendName;

        public String getVolumeBackendName() {
            return volumeBackendName;
        }

        @JsonProperty("volume_backend_name")
        public void setVolumeBackendName(String volumeBackendName) {
            this.volumeBackendName = volumeBackendName;
        }
    }
}

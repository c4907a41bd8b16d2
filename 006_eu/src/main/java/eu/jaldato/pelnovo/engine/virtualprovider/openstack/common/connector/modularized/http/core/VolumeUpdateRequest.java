/*
 * Serializes a volume update as {"volume":{"description":...,"metadata":...}}, where nulls are
 * omitted at both levels.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
class VolumeUpdateRequest {
    @JsonProperty("volume")
    private Volume volume;

    public VolumeUpdateRequest(Volume volume){
        this.volume = volume;
    }

    /**
     * The nested class needs its own NON_NULL rule; with only metadata {"k":"v"} set, the body is
     * {"volume":{"metadata":{"k":"v"}}}.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    static class Volume {
        private String description;
        private Map<String, String> metadata;

        /**
         * Both values come only through this constructor, as the class has no builder or setters.
         */
        public Volume(String description, Map<String, String> metadata){
            this.description = description;
            this.metadata = metadata;
        }

        public String getDescription() {
            return this.description;
        }

        public Map<String, String> getMetadata() {
            return this.metadata;
        }
    }
}

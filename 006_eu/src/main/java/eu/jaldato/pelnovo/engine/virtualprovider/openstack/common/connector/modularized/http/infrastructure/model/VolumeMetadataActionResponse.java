/*
 * Holds string metadata pairs for a volume metadata action. The root name "os-set_image_metadata"
 * wraps the object only when the Jackson mapper has root wrapping turned on.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.extern.jackson.Jacksonized;

import java.util.Map;

@Builder
@Jacksonized
@AllArgsConstructor
@NoArgsConstructor(force = true)
@JsonRootName(value = "os-set_image_metadata")
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class VolumeMetadataActionResponse {
    /**
     * Keys and values are both strings, so JSON values must fit that type.
     */
    @JsonProperty(value = "metadata")
    private Map<String, String> metadata;
}

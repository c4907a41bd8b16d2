/*
 * Maps an image from JSON, reading "id" into externalId. Properties with no matching field go
 * through the any-setter into additionalProperties. On serialization the any-getter writes them
 * back as top-level properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
public class ImageResponse {
    @JsonProperty("id")
    private String externalId;
    private String name;
    private Long size;
    @JsonProperty("disk_format")
    private String diskFormat;
    @JsonProperty("min_disk")
    private Integer minDisk;
    @JsonProperty("min_ram")
    private Integer minRam;
    private String status;
    @JsonProperty("created_at")
    private Date createdAt;
    @JsonProperty("updated_at")
    private Date updatedAt;
    /**
     * Builder.Default gives builder-made instances their own empty map; without it the builder
     * would leave the field null, and setAdditionalProperty would throw.
     */
    @Builder.Default
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Returns the live map, so changes made by callers show up in later serialization.
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * A repeated property name overwrites the value stored before it.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}

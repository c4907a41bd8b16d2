/*
 * Resources of an image spec, holding its type and source URI, bound from the snake_case keys
 * image_type and source_uri. Lombok's @ToString generates a toString that lists both fields.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.ToString;

@ToString
public class ImageResourcesV3 {
    @JsonProperty("image_type")
    private String imageType;

    @JsonProperty("source_uri")
    private String sourceUri;

    public String getImageType() {
        return imageType;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    @JsonProperty("image_type")
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    @JsonProperty("source_uri")
    public void setSourceUri(String sourceUri) {
        this.sourceUri = sourceUri;
    }
}

/*
 * Jackson-mapped metadata block of a volume group, holding identity, timestamps, spec version and
 * hash, owner and category data; Lombok's @Data supplies accessors.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VGMetadata {
    /**
     * Timestamps here and in creation_time are kept as raw strings, not parsed dates.
     */
    @JsonProperty("last_update_time")
    private String lastUpdateTime;

    @JsonProperty("use_categories_mapping")
    private Boolean useCategoriesMapping;

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("spec_version")
    private Integer specVersion;

    @JsonProperty("creation_time")
    private String creationTime;

    @JsonProperty("spec_hash")
    private String specHash;

    /**
     * Typed as Object, so Jackson binds whatever JSON arrives here, such as a map, list or plain
     * value, and callers must inspect it.
     */
    @JsonProperty("categories_mapping")
    private Object categoriesMapping;

    @JsonProperty("should_force_translate")
    private Boolean shouldForceTranslate;

    @JsonProperty("owner_reference")
    private VGReference ownerReference;

    @JsonProperty("categories")
    private Object categories;

    @JsonProperty("name")
    private String name;
}

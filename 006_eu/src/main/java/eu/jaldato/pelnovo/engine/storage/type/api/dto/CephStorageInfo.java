package eu.jaldato.pelnovo.engine.storage.type.api.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * An image as "rbd info pool/image --format json" prints it: name, image id and size in bytes.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CephStorageInfo {

    @JsonProperty("name")
    private String name;

    @JsonProperty("id")
    private String id;

    @JsonProperty("size")
    private long size;
}

package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * A reference to another entity (kind, uuid, name), as the v3 volume group API writes it.
 */
@Data
public class VGReference {
    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;
}

package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The "owner_reference" of a file-server entity's metadata.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class OwnerReference {

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;
}

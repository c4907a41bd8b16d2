/*
 * Holds a kind and a uuid pair read from or written to JSON; null fields are omitted when
 * serialized.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class EntityReference {

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;
}

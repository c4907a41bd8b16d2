/*
 * Minimal mount target view carrying only extId and name, whose JSON keys match the field names
 * exactly. Fields left null are omitted when the object is serialized.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Getter
@Setter
@Accessors(fluent = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MountTarget {

    @JsonProperty("extId")
    private String extId;

    @JsonProperty("name")
    private String name;

}

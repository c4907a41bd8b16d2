/*
 * A kind-and-uuid pair shaped like the matching fields in Metadata. Either member may be null and
 * is then left out of the JSON output.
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
public class MountTargetReference {

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("uuid")
    private String uuid;

}

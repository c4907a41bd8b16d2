/*
 * Has the same extId and name shape as MountTarget but is a separate type. MountTargetSnapshotList
 * reads its "data" array into this class and omits null fields on output.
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
public class MountTargetSnapshot {

    @JsonProperty("extId")
    private String extId;

    @JsonProperty("name")
    private String name;

}

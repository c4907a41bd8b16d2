/*
 * Request body naming a snapshot and its type; both fields are optional in output, since NON_NULL
 * drops whichever is left null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsCreateMountTargetSnapshotRequest {

    @JsonProperty("name")
    private String name;

    /**
     * By default Jackson writes the enum constant's name, such as USER_SNAPSHOT.
     */
    @JsonProperty("type")
    private AfsMountTargetSnapshotType type;
}

/*
 * Request body naming a base and a current mount target snapshot plus a relative-path flag,
 * usually filled through the builder. Unset members stay null and are kept out of the JSON that is
 * sent.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
@Accessors(fluent = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MountTargetSnapshotRequest {

    /**
     * Because this Boolean's Java name starts with "get", Lombok names its getter
     * getGetRelativePath(). The JSON key is still get_relative_path.
     */
    @JsonProperty("get_relative_path")
    private Boolean getRelativePath;

    @JsonProperty("base_mount_target_snapshot_reference")
    private BaseMountTargetSnapshotReference baseMountTargetSnapshotReference;

    @JsonProperty("current_mount_target_snapshot_reference")
    private CurrentMountTargetSnapshotReference currentMountTargetSnapshotReference;

}

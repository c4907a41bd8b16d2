/*
 * Request body asking for changed content between two snapshots named by external IDs, with two
 * optional flags. Build it with the Lombok builder; Jackson leaves every null field out of the
 * JSON.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsCreateMountTargetSnapshotsChangedContentRequest {
    @JsonProperty("snapshotExtId")
    private String snapshotExtId;
    @JsonProperty("baseSnapshotExtId")
    private String baseSnapshotExtId;
    /**
     * Boxed Boolean, so an unset flag stays null and is left out of the request instead of being
     * sent as false.
     */
    @JsonProperty("shouldShowRelativePath")
    private Boolean shouldShowRelativePath;
    @JsonProperty("shouldUseDFSNamespace")
    private Boolean shouldUseDFSNamespace;
}

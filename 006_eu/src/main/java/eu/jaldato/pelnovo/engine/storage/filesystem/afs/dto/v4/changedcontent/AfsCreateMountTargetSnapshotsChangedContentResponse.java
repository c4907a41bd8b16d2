/*
 * Response envelope that pairs shared metadata with a list of message entries of the companion
 * data type. Jackson fills it through the no-argument constructor and setters, and skips null
 * fields when writing it.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import java.util.List;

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
public class AfsCreateMountTargetSnapshotsChangedContentResponse {
    @JsonProperty("metadata")
    private AfsMetadata metadata;
    /**
     * Stays null, not an empty list, when the JSON has no data property.
     */
    @JsonProperty("data")
    private List<AfsCreateMountTargetSnapshotsChangedContentResponseData> data;
}

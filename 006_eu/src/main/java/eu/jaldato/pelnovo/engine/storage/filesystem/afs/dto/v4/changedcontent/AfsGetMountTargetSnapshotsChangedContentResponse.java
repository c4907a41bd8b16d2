/*
 * Envelope for a get response: metadata plus a single data object, unlike the create response,
 * which holds a list. Null fields are omitted when serialized.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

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
public class AfsGetMountTargetSnapshotsChangedContentResponse {
    @JsonProperty("metadata")
    private AfsMetadata metadata;
    /**
     * A single object, so Jackson expects a JSON object here and not an array.
     */
    @JsonProperty("data")
    private AfsGetMountTargetSnapshotsChangedContentResponseData data;
}

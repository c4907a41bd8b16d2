/*
 * Response wrapper for listing mount targets. It pairs metadata with a list of the same data
 * record type that the single-read response holds.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.mounttarget;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsListMountTargetsResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;
    /**
     * The field has no initializer, so it stays null rather than becoming an empty list when the
     * JSON has no data key.
     */
    @JsonProperty("data")
    private List<AfsMountTargetData> data;

}

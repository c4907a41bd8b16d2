/*
 * Response wrapper for reading one mount target. Jackson fills its metadata and a single data
 * record from the JSON body, and any null field is skipped if the object is serialized again.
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

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsGetMountTargetResponse {

    @JsonProperty("metadata")
    private AfsMetadata metadata;
    @JsonProperty("data")
    private AfsMountTargetData data;

}

/*
 * Pairs response metadata with a full AfsTaskData under the data key. It uses the same envelope as
 * AfsTaskRefResponse but carries the whole task record rather than just its identifier, and null
 * parts are not serialized.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata.AfsMetadata;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AfsTaskResponse {
    @Accessors(prefix = "")
    @JsonProperty("metadata")
    private AfsMetadata metadata;
    @Accessors(prefix = "")
    @JsonProperty("data")
    private AfsTaskData data;
}

/*
 * Wraps a task reference in a two-part reply, with metadata beside a data section, and Jackson
 * maps those two JSON keys onto the fields. Either part left null is omitted when the object is
 * written out.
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
public class AfsTaskRefResponse {
    @Accessors(prefix = "")
    @JsonProperty("metadata")
    private AfsMetadata metadata;

    @Accessors(prefix = "")
    @JsonProperty("data")
    private AfsTaskRefData data;
}

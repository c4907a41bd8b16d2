/*
 * Wraps a list response made of one Metadata block and the returned entities, each read as an
 * AfsResponse. Null members are dropped when the object is written back to JSON.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Getter
@Setter
@Accessors(fluent = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MountListResponse {

    @JsonProperty("metadata")
    private Metadata metadata;

    @JsonProperty("entities")
    private List<AfsResponse> entities;

}

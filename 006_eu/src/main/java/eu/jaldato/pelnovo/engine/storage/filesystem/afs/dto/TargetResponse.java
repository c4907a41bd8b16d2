/*
 * Unwraps a response whose MountTarget sits under the "data" key, and a missing key leaves the
 * field null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TargetResponse {
    @JsonProperty("data")
    private MountTarget mountTarget;
}

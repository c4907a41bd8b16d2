/*
 * Carries only the external identifier of a task, for replies that point to a task rather than
 * describe it; a null identifier is dropped when serialized.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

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
public class AfsTaskRefData {
    @Accessors(prefix = "")
    @JsonProperty("extId")
    private String extId;
}

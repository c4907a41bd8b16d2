/*
 * Envelope for a list of mount targets.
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
public class MountTargetList {

    /**
     * Bound to the JSON key "data" rather than the Java name, so renaming this field leaves the
     * wire format unchanged.
     */
    @JsonProperty("data")
    private List<MountTarget> mountTarget;

}

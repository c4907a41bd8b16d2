/*
 * One named boolean flag, used as an element of AfsMetadata's flags list.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsFlag {

    @JsonProperty("name")
    private String name;

    /**
     * Boxed Boolean, so a missing value stays null and, under NON_NULL, is omitted on output
     * instead of being written as false.
     */
    @JsonProperty("value")
    private Boolean value;
}

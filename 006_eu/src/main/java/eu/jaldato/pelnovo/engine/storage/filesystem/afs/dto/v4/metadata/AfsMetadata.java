/*
 * Metadata block carried by the list response, grouping flags, links, messages and key-value extra
 * info as lists of the sibling types, plus a result count; Lombok builds its accessors and
 * builder.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.metadata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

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
public class AfsMetadata {

    @JsonProperty("flags")
    private List<AfsFlag> flags;

    @JsonProperty("links")
    private List<AfsLink> links;

    /**
     * Integer rather than int, so an absent count stays null and is skipped on output instead of
     * being read as zero.
     */
    @JsonProperty("totalAvailableResults")
    private Integer totalAvailableResults;

    @JsonProperty("messages")
    private List<AfsMessage> messages;

    @JsonProperty("extraInfo")
    private List<AfsKeyValue> extraInfo;

}

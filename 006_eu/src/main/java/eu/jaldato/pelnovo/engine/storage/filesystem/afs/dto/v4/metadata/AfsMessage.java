/*
 * Message entry in AfsMetadata's messages list, carrying a code, message text, locale and
 * severity, all kept as plain strings.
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
public class AfsMessage {

    @JsonProperty("code")
    private String code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("locale")
    private String locale;

    /**
     * Severity is an unchecked string, so any value the JSON carries is accepted as is.
     */
    @JsonProperty("severity")
    private String severity;

}

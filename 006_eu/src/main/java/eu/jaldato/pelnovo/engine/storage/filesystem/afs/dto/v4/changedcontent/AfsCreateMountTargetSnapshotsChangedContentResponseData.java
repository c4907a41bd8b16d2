/*
 * One entry in a create response's data list, holding message, severity, code, locale and error
 * group as plain strings plus a string-to-string argument map. Jackson reads and writes it through
 * the Lombok no-argument constructor and setters.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.changedcontent;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsCreateMountTargetSnapshotsChangedContentResponseData {
    @JsonProperty("message")
    private String message;
    @JsonProperty("severity")
    private String severity;
    @JsonProperty("code")
    private String code;
    @JsonProperty("locale")
    private String locale;
    @JsonProperty("errorGroup")
    private String errorGroup;
    /**
     * Stays null when the JSON omits it, so check for null before reading entries.
     */
    @JsonProperty("argumentsMap")
    private Map<String, String> argumentsMap;
}

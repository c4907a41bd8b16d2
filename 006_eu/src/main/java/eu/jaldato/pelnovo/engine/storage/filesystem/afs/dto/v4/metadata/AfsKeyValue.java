/*
 * String key and string value pair, used as an element of AfsMetadata's extraInfo list; either
 * field is left out of JSON output when null.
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
public class AfsKeyValue {

    @JsonProperty("key")
    private String key;

    @JsonProperty("value")
    private String value;

}

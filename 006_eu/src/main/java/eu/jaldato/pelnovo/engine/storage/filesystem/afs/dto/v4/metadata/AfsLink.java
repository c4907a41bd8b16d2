/*
 * Link entry in AfsMetadata's links list, holding an href string and a rel string under the same
 * JSON names; Lombok supplies its accessors and builder.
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
public class AfsLink {

    @JsonProperty("href")
    private String href;

    @JsonProperty("rel")
    private String rel;

}

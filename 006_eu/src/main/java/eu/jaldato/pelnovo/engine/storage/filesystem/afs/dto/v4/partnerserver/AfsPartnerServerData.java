/*
 * Carries a partner server's external id and name. It is the item type for the "data" field in
 * both the single and the list responses, and null fields are dropped on output.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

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
public class AfsPartnerServerData {

    @JsonProperty("extId")
    private String extId;
    @JsonProperty("name")
    private String name;
}

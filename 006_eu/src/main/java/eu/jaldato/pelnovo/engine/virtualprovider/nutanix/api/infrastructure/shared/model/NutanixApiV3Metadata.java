/*
 * Jackson-bound metadata block of a v3-style list response; extra JSON properties are ignored.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixApiV3Metadata {
    /**
     * Boxed, so an absent total_matches stays null rather than zero.
     */
    @JsonProperty("total_matches")
    private Integer totalMatches;
    private String kind;

}

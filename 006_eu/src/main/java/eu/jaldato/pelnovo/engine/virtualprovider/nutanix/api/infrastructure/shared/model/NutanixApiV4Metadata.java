package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The "metadata" envelope of a v4 answer: how many entities the query matched in all and the links of the answer.
 * Unknown JSON properties are ignored.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixApiV4Metadata {
    private Integer totalAvailableResults;
    private List<Link> links;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Link {
        private String href;
        private String rel;
    }
}

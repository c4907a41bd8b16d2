/*
 * Import source for a domain, holding only a path URI as text.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VirDomainImportSource {
    @JsonProperty("pathURI")
    private String pathURI;

}

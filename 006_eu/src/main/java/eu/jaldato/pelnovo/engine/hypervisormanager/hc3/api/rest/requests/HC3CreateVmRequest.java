/*
 * Holds the JSON body for creating a VM: a domain description under "dom" plus creation options,
 * with accessors from @Data.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainCreateOptions;
import lombok.Data;

@Data
public class HC3CreateVmRequest {
    @JsonProperty("dom")
    private VirDomain dom;
    @JsonProperty("options")
    private VirDomainCreateOptions options;

}

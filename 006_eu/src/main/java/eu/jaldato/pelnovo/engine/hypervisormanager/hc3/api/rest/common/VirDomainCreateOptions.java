/*
 * Creation options for a domain, with a nullable flag for attaching the guest tools ISO.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class VirDomainCreateOptions {
    @JsonProperty("attachGuestToolsISO")
    private Boolean attachGuestToolsISO;
}

package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests;

import com.fasterxml.jackson.annotation.JsonProperty;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainImportSource;
import lombok.Data;

/**
 * Imports a VM from an exported one on a share; template overrides settings of the new VM, such
 * as its name.
 */
@Data
public class HC3ImportVmRequest {
    @JsonProperty("source")
    private VirDomainImportSource source;

    @JsonProperty("template")
    private VirDomain template;
}

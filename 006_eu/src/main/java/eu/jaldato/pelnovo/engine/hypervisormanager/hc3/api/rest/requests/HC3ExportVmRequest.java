/*
 * Holds the JSON body for exporting a VM from a snapshot to an export target, using
 * Lombok-generated accessors.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainExportTarget;
import lombok.Data;

@Data
public class HC3ExportVmRequest {
    @JsonProperty("target")
    private VirDomainExportTarget target;
    @JsonProperty("snapUUID")
    private String snapUUID;
    /**
     * Unlike the disk request, the template here is a whole VirDomain rather than a single block
     * device.
     */
    @JsonProperty("template")
    private VirDomain template;

}

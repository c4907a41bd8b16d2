package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * Where a VM export is written: an SMB share URI with credentials.
 */
@Data
public class VirDomainExportTarget {
    @JsonProperty("pathURI")
    private String pathURI;
}

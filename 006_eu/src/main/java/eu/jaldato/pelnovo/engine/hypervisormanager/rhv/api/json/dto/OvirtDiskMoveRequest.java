package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Moves a disk to another storage domain.
 */
@Getter
@AllArgsConstructor(staticName = "of")
public class OvirtDiskMoveRequest {
    @JsonProperty("storage_domain")
    private final OvirtIdReference storageDomain;
}

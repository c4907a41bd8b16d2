package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * Disks (of a storage domain or a snapshot).
 */
public class OvirtDisksResponse {

    @Getter
    @JsonProperty("disk")
    @Setter(onMethod_ = {@JsonProperty("disk")})
    private List<OvirtDiskResponse> disks;
}

package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmnic;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * A network card of a v3 VM.
 */
@Getter
@Setter
public class VmNicV3 {
    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("mac_address")
    private String macAddress;

    @JsonProperty("nic_type")
    private String nicType;

    @Override
    public String toString() {
        return "VmNicV3(uuid=" + uuid + ", macAddress=" + macAddress + ")";
    }
}

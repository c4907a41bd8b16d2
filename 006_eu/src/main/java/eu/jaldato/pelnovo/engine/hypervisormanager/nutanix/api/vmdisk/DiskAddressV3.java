/*
 * Jackson bean pairing a nullable device index with an adapter type under snake_case keys.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class DiskAddressV3 {
    @JsonProperty(value = "device_index")
    @Getter
    @Setter
    private Integer deviceIndex;

    @JsonProperty(value = "adapter_type")
    @Getter
    @Setter
    private String adapterType;
}

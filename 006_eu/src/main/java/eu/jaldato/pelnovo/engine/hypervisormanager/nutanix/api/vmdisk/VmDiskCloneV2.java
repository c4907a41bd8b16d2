/*
 * Jackson bean wrapping the source address of a disk to be cloned, written under disk_address.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class VmDiskCloneV2 {
    @JsonProperty(value = "disk_address")
    @Setter
    @Getter
    private DiskAddressV2 diskAddress;
}

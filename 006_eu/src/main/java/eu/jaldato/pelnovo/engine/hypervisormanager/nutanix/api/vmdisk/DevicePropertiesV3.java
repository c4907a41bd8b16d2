package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * The device properties of a v3 VM disk: DISK or CDROM, and where it is attached.
 */
@Getter
@Setter
public class DevicePropertiesV3 {
    @JsonProperty("device_type")
    private String deviceType;

    @JsonProperty("disk_address")
    private DiskAddressV3 diskAddress;
}

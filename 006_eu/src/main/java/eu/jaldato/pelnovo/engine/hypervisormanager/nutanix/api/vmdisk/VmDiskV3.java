/*
 * Jackson bean for a disk with a uuid, a size in MiB and device properties. uuid has no
 * JsonProperty, so its field name is the key.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class VmDiskV3 {

    @Getter
    @Setter
    private String uuid;

    @Getter
    @Setter
    @JsonProperty(value = "disk_size_mib")
    private Long diskSizeMib;

    @Getter
    @Setter
    @JsonProperty(value = "device_properties")
    private DevicePropertiesV3 deviceProperties;

}

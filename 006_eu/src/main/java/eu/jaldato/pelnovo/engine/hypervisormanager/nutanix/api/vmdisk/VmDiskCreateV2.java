/*
 * Jackson bean holding the size and storage container uuid of a disk to create.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class VmDiskCreateV2 {
    /**
     * Without JsonProperty, the key is the property name, size.
     */
    @Getter
    @Setter
    private Long size;

    @Getter
    @Setter
    @JsonProperty(value = "storage_container_uuid")
    private String storageContainerUuid;
}

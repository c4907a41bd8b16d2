/*
 * One entry of a vm_disks list. Callers fill only the create, clone or address sections they need:
 * the attach request sets clone and an optional address, the empty-disk request sets create, and
 * the detach request sets the address.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

public class VmDiskV2 {
    @Getter
    @Setter
    @JsonProperty(value = "vm_disk_create")
    private VmDiskCreateV2 vmDiskCreate;

    @Getter
    @Setter
    @JsonProperty(value = "vm_disk_clone")
    private VmDiskCloneV2 vmDiskClone;

    @Getter
    @Setter
    @JsonProperty(value = "disk_address")
    private DiskAddressV2 diskAddress;

    @Getter
    @Setter
    @JsonProperty(value = "source_disk_address")
    private DiskAddressV2 sourceDiskAddress;

    @Getter
    @Setter
    @JsonProperty(value = "is_cdrom")
    private Boolean isCdrom;

    /**
     * Without JsonProperty, this is written under the plain key size, separate from the size
     * inside the create section.
     */
    @Getter
    @Setter
    private Long size;

    @Getter
    @Setter
    @JsonProperty(value = "storage_container_uuid")
    private String storageContainerUuid;

    @Override
    public String toString() {
        // Both address fields print through DiskAddressV2.toString, while the create and clone
        // sections fall back to Object.toString.
        return "VmDiskV2{vmDiskCreate=" + vmDiskCreate + ", vmDiskClone=" + vmDiskClone + ", diskAddress=" + diskAddress
                + ", sourceDiskAddress=" + sourceDiskAddress + ", isCdrom=" + isCdrom + ", size=" + size
                + ", storageContainerUuid='" + storageContainerUuid + "'}";
    }
}

/*
 * Builds a Jackson request body that names one disk of a VM by address only, with no create or
 * clone section.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

import java.util.Collections;
import java.util.List;

public class DetachDiskRequestV2 {

    @JsonProperty(value = "uuid")
    @Getter
    private final String vmUuid;

    @JsonProperty(value = "vm_disks")
    @Getter
    private final List<VmDiskV2> vmDisks;

    public DetachDiskRequestV2(final String vmUuid, final int deviceIndex) {
        this.vmUuid = vmUuid;
        final DiskAddressV2 diskAddress = new DiskAddressV2();
        // The bus is always SCSI and only the index comes from the caller. For example, index 2
        // gives device_bus SCSI and device_index 2.
        diskAddress.setDeviceBus("SCSI");
        diskAddress.setDeviceIndex(deviceIndex);
        final VmDiskV2 vmDisk = new VmDiskV2();
        vmDisk.setDiskAddress(diskAddress);
        this.vmDisks = Collections.singletonList(vmDisk);
    }

}

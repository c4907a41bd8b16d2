/*
 * Builds the Jackson request body that attaches one existing disk to a VM. The body is the VM uuid
 * plus a one-element vm_disks list. The constructor puts the source address into a clone section
 * and, only when an index is given, adds a target address that carries it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

import java.util.Collections;
import java.util.List;

public class AttachDiskRequestV2 {

    @JsonProperty(value = "uuid")
    @Getter
    private final String vmUuid;

    @JsonProperty(value = "vm_disks")
    @Getter
    private final List<VmDiskV2> vmDisks;

    public AttachDiskRequestV2(final String vmUuid,
                               final String deviceBus,
                               final String ndfsFilePathOrVmDiskUuid,
                               final boolean byDiskUuid,
                               final Integer targetDeviceIndex) {
        this.vmUuid = vmUuid;
        final DiskAddressV2 diskAddress = new DiskAddressV2();
        diskAddress.setDeviceBus(deviceBus);
        // The one string argument fills exactly one source field, either the disk uuid or the file
        // path, and the other stays null.
        if (byDiskUuid) {
            diskAddress.setVmDiskUuid(ndfsFilePathOrVmDiskUuid);
        } else {
            diskAddress.setNdfsFilePath(ndfsFilePathOrVmDiskUuid);
        }
        final VmDiskCloneV2 vmDiskClone = new VmDiskCloneV2();
        vmDiskClone.setDiskAddress(diskAddress);
        final VmDiskV2 vmDisk = new VmDiskV2();
        vmDisk.setVmDiskClone(vmDiskClone);
        // With a null index no target address is built, so disk_address stays null on the disk
        // entry.
        if (targetDeviceIndex != null) {
            final DiskAddressV2 targetDiskAddress = new DiskAddressV2();
            targetDiskAddress.setDeviceIndex(targetDeviceIndex);
            targetDiskAddress.setDeviceBus(deviceBus);
            vmDisk.setDiskAddress(targetDiskAddress);
        }
        this.vmDisks = Collections.singletonList(vmDisk);
    }
}

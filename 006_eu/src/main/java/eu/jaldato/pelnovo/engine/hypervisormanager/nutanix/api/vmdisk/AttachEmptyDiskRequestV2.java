/*
 * Builds the Jackson request body that adds one new disk to a VM. The size and storage container
 * uuid go into a create section, which is wrapped in a one-element vm_disks list next to the VM
 * uuid.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.vmdisk;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

import java.util.Collections;
import java.util.List;

public class AttachEmptyDiskRequestV2 {
    @JsonProperty(value = "uuid")
    @Getter
    private final String vmUuid;

    @JsonProperty(value = "vm_disks")
    @Getter
    private final List<VmDiskV2> vmDisks;

    public AttachEmptyDiskRequestV2(final String vmUuid,
                                    final long size,
                                    final String storageContainerUuid) {
        this.vmUuid = vmUuid;
        final VmDiskCreateV2 vmDiskCreate = new VmDiskCreateV2();
        // The primitive long is boxed into the Long field, so size is never null in this request.
        vmDiskCreate.setSize(size);
        vmDiskCreate.setStorageContainerUuid(storageContainerUuid);
        final VmDiskV2 vmDisk = new VmDiskV2();
        vmDisk.setVmDiskCreate(vmDiskCreate);
        this.vmDisks = Collections.singletonList(vmDisk);
    }
}

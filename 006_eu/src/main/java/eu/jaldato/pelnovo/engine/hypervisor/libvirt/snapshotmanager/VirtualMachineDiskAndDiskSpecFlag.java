/*
 * Immutable holder that pairs a disk-spec flag string with a domain disk and, optionally, its
 * libvirt disk. Lombok @Data supplies getters, equals, hashCode and toString from the three
 * fields.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import lombok.Data;

@Data
public final class VirtualMachineDiskAndDiskSpecFlag {


    private final String diskSpecFlag;
    private final VirtualMachineDisk virtualMachineDisk;
    private final LibvirtDisk libvirtDisk;

    /**
     * Leaves libvirtDisk null, so callers that read it must handle its absence.
     */
    public VirtualMachineDiskAndDiskSpecFlag(String diskSpecFlag, VirtualMachineDisk virtualMachineDisk) {
        this(diskSpecFlag, virtualMachineDisk, null);
    }

    public VirtualMachineDiskAndDiskSpecFlag(String diskSpecFlag, VirtualMachineDisk virtualMachineDisk, LibvirtDisk libvirtDisk) {
        this.diskSpecFlag = diskSpecFlag;
        this.virtualMachineDisk = virtualMachineDisk;
        this.libvirtDisk = libvirtDisk;
    }
}

/*
 * Immutable holder pairing a disk spec flag with its virtual machine disk and libvirt disk. Lombok
 * generates the constructor, getters, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import lombok.Data;

@Data
final class OpenStackVirtualMachineDiskAndDiskSpecFlag {
    private final String diskSpecFlag;
    private final VirtualMachineDisk virtualMachineDisk;
    private final OpenStackLibvirtDisk libvirtDisk;
}

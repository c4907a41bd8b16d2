/*
 * Immutable value grouping a disk-spec flag string with the matching stored VM disk and its
 * libvirt disk; Lombok supplies the constructor, getters, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import lombok.ToString;
import lombok.Value;

@Value
@ToString
class OpenStackVirtualMachineDiskAndDiskSpecFlag {
    String diskSpecFlag;
    OpenstackVirtualMachineDisk virtualMachineDisk;
    OpenStackLibvirtDisk libvirtDisk;
}

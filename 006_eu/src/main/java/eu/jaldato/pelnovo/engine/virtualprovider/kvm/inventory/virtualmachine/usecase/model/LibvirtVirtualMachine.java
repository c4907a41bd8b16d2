/*
 * Describes a virtual machine as read from libvirt, with its ids, name, state and disk
 * configurations, built through a public builder; toBuilder lets callers copy one and change
 * selected fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.List;

@Getter(value = AccessLevel.PUBLIC)
@Builder(builderClassName = "LibvirtVirtualMachineBuilder", toBuilder = true, access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LibvirtVirtualMachine {

    private String internalId;
    private String externalId;
    private String name;
    private String state;
    private List<LibvirtDiskConfiguration> disks;
}

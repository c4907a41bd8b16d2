/*
 * Core view of one libvirt virtual machine, holding its external id, name, state and disks, built
 * from a LibvirtVirtualMachine. Each disk is converted through KvmDiskConfiguration.of, so one
 * disk with an unknown type or driver string fails the whole machine with IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtVirtualMachine;

import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmVirtualMachine {
    private String externalId;
    private String name;
    private String state;
    private KvmDiskConfigurationList disks;

    public static KvmVirtualMachine of(LibvirtVirtualMachine libvirtVirtualMachine) {
        Objects.requireNonNull(libvirtVirtualMachine, "Libvirt virtual machine id is null");
        // The converted disks are copied into a mutable KvmDiskConfigurationList, which
        // KvmDiskConfigurationMap later groups by driver.
        return builder()
                .externalId(libvirtVirtualMachine.getExternalId())
                .name(libvirtVirtualMachine.getName())
                .state(libvirtVirtualMachine.getState())
                .disks(KvmDiskConfigurationList.of(
                        libvirtVirtualMachine
                                .getDisks()
                                .stream()
                                .map(KvmDiskConfiguration::of)
                                .collect(Collectors.toList())
                ))
                .build();
    }
}

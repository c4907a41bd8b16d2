/*
 * Records which KVM hypervisor a virtual machine belongs to, pairing the machine's external id and
 * name with the guid and name from the hypervisor's NameAndGuid. Instances come only from two
 * static factories, and both set the type to KVM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

import java.util.Objects;

@Getter(value = AccessLevel.PUBLIC)
@Builder(access = AccessLevel.PRIVATE)
public class KvmVirtualMachineRecord {

    private String virtualMachineExternalId;
    private String virtualMachineName;
    private String hypervisorInternalId;
    private String hypervisorName;
    private HypervisorType hypervisorType;

    /**
     * Takes the machine id and name from a libvirt machine; both arguments must be non-null.
     */
    public static KvmVirtualMachineRecord of(final Hypervisor hypervisor, final LibvirtVirtualMachine virtualMachine) {
        Objects.requireNonNull(hypervisor, "Hypervisor is null");
        Objects.requireNonNull(virtualMachine, "Libvirt virtual machine is null");

        return KvmVirtualMachineRecord.builder()
                .virtualMachineExternalId(virtualMachine.getExternalId())
                .virtualMachineName(virtualMachine.getName())
                .hypervisorInternalId(hypervisor.getNameAndGuid().getGuid())
                .hypervisorName(hypervisor.getNameAndGuid().getName())
                .hypervisorType(HypervisorType.KVM)
                .build();
    }

    /**
     * Used when the machine id and name are already known, as when rebuilding from a
     * VirtualMachine; only the hypervisor is checked for null, so the id and name may be null.
     */
    public static KvmVirtualMachineRecord of(final Hypervisor hypervisor, final String virtualMachineExternalId, final String virtualMachineName) {
        Objects.requireNonNull(hypervisor, "Hypervisor is null");

        return KvmVirtualMachineRecord.builder()
                .virtualMachineExternalId(virtualMachineExternalId)
                .virtualMachineName(virtualMachineName)
                .hypervisorInternalId(hypervisor.getNameAndGuid().getGuid())
                .hypervisorName(hypervisor.getNameAndGuid().getName())
                .hypervisorType(HypervisorType.KVM)
                .build();
    }
}

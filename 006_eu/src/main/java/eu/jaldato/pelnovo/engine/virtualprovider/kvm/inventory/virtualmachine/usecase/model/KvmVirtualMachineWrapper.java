/*
 * Joins a KVM machine record with its disk list and converts between it and the engine's
 * VirtualMachineSyncWrapper. mapToVirtualMachineSyncWrapper turns the record into a VirtualMachine
 * and each disk into a VirtualMachineDisk, keeping the disk order. The reverse factory builds the
 * record and the disk list from an existing VirtualMachine and its disks for a given hypervisor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Getter(value = AccessLevel.PUBLIC)
@Builder(access = AccessLevel.PRIVATE)
public class KvmVirtualMachineWrapper {

    private KvmVirtualMachineRecord virtualMachine;
    private KvmVirtualMachineDisksList disksList;

    /**
     * Relies on the factory having rejected a null record and a null disk list.
     */
    public VirtualMachineSyncWrapper mapToVirtualMachineSyncWrapper() {
        return new VirtualMachineSyncWrapper(mapToVirtualMachine(this.virtualMachine),
                this.disksList.getAll().stream()
                        .map(this::mapToVirtualMachineDisk)
                        .collect(Collectors.toList()));
    }

    private VirtualMachine mapToVirtualMachine(final KvmVirtualMachineRecord kvmVm) {
        final VirtualMachine virtualMachine = new VirtualMachine();
        virtualMachine.setUuid(kvmVm.getVirtualMachineExternalId());
        virtualMachine.setName(kvmVm.getVirtualMachineName());
        virtualMachine.setHvType(kvmVm.getHypervisorType());
        virtualMachine.setHypervisor(new NameAndGuid(kvmVm.getHypervisorInternalId(), kvmVm.getHypervisorName()));
        return virtualMachine;
    }

    private VirtualMachineDisk mapToVirtualMachineDisk(final KvmVirtualMachineDisk kvmDisk) {
        final VirtualMachineDisk virtualMachineDisk = new VirtualMachineDisk();
        // The disk's externalId, such as vm1-vda, becomes its uuid.
        virtualMachineDisk.setUuid(kvmDisk.getExternalId());
        virtualMachineDisk.setName(kvmDisk.getName());
        virtualMachineDisk.setDevicePath(kvmDisk.getDevicePath());
        virtualMachineDisk.setFullDevicePath(kvmDisk.getFullDevicePath());
        // A null remote size leaves the size at whatever VirtualMachineDisk holds by default.
        if (kvmDisk.getRemoteSize() != null) {
            virtualMachineDisk.setSize(kvmDisk.getRemoteSize());
        }
        virtualMachineDisk.setPresent(kvmDisk.isPresent());
        return virtualMachineDisk;
    }

    /**
     * Both parts are required, which lets the mapping methods read them without null checks.
     */
    public static KvmVirtualMachineWrapper of(final KvmVirtualMachineRecord virtualMachine, final KvmVirtualMachineDisksList disksList) {
        Objects.requireNonNull(virtualMachine, "Virtual machine is null");
        Objects.requireNonNull(disksList, "Disks list is null");

        return KvmVirtualMachineWrapper.builder()
                .virtualMachine(virtualMachine)
                .disksList(disksList)
                .build();
    }

    /**
     * Every disk is marked present and keeps its uuid and full device path; only the hypervisor is
     * null-checked, so a null vm or diskList throws NullPointerException.
     */
    public static KvmVirtualMachineWrapper of(final Hypervisor hypervisor, final VirtualMachine vm, final List<VirtualMachineDisk> diskList) {
        KvmVirtualMachineDisksList disks = KvmVirtualMachineDisksList.to(diskList);
        KvmVirtualMachineRecord record = KvmVirtualMachineRecord.of(hypervisor, vm.getUuid(), vm.getName());
        return KvmVirtualMachineWrapper.of(record, disks);
    }
}

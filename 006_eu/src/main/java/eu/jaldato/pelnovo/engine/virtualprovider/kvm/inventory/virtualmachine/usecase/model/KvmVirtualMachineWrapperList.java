/*
 * Holds a list of KVM machine wrappers, taken either from a given list or rebuilt from a set of
 * sync wrappers that all belong to one hypervisor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class KvmVirtualMachineWrapperList {

    public static final KvmVirtualMachineWrapperList DEFAULT = new KvmVirtualMachineWrapperList(List.of());

    private List<KvmVirtualMachineWrapper> wrappers;

    public static KvmVirtualMachineWrapperList of(final List<KvmVirtualMachineWrapper> wrappers) {
        // A null list maps to the shared empty DEFAULT, so isEmpty then returns true.
        return wrappers == null ? DEFAULT : new KvmVirtualMachineWrapperList(wrappers);
    }

    /**
     * Each sync wrapper is converted with the same hypervisor, and the result follows the set's
     * iteration order.
     */
    public static KvmVirtualMachineWrapperList of(final Hypervisor hypervisor, final Set<VirtualMachineSyncWrapper> wrapper) {
        List<KvmVirtualMachineWrapper> wrappers = wrapper.stream()
                .map(w -> KvmVirtualMachineWrapper.of(hypervisor, w.getVirtualMachine(), w.getDiskList()))
                .collect(Collectors.toList());

        return new KvmVirtualMachineWrapperList(wrappers);
    }

    /**
     * Returns the backing list itself, so changes to it show up in this object.
     */
    public List<KvmVirtualMachineWrapper> getAll() {
        return wrappers;
    }

    public boolean isEmpty() {
        return wrappers.isEmpty();
    }
}

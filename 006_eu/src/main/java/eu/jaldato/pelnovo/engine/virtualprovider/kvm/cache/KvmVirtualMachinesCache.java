package eu.jaldato.pelnovo.engine.virtualprovider.kvm.cache;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapperList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The VMs and disks a hypervisor listed last, so that the disk inventory is read from them instead
 * of listing the host again. Each update replaces what was held before.
 */
public class KvmVirtualMachinesCache implements KvmFetchVirtualMachinesUseCase {

    private Set<VirtualMachineSyncWrapper> virtualMachines = Collections.emptySet();

    public synchronized void update(Hypervisor hypervisor, Set<VirtualMachineSyncWrapper> wrappers) {
        this.virtualMachines = new HashSet<>(wrappers);
    }

    /**
     * Nothing cached yet gives an empty list.
     */
    @Override
    public synchronized KvmVirtualMachineWrapperList fetch(KvmFetchVirtualMachinesCommand command) {
        return KvmVirtualMachineWrapperList.of(command.getHypervisor(), virtualMachines);
    }
}

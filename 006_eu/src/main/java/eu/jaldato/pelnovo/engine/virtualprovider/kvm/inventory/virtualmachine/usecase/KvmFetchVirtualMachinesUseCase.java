/*
 * Defines the entry point that turns a command naming a hypervisor into a list of wrapped KVM
 * virtual machines.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapperList;

public interface KvmFetchVirtualMachinesUseCase {

    KvmVirtualMachineWrapperList fetch(KvmFetchVirtualMachinesCommand command);

}

/*
 * Declares the libvirt inventory operations: listing virtual machine names, fetching one machine's
 * details, resolving a disk's backing-chain main file and reading a remote disk size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtVirtualMachineNamesList;

public interface KvmVirtualMachinesClient {

    LibvirtVirtualMachineNamesList getLibvirtVirtualMachinesList();

    LibvirtVirtualMachine getLibvirtVirtualMachineDetails(String virtualMachineName);

    String getBackingChainMainFile(BackingChainQuery query);

    Long getRemoteSize(RemoteSizeQuery query);

}

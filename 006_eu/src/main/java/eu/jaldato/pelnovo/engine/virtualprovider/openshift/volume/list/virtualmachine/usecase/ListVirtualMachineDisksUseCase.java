/*
 * Contract to list disks either for one machine chosen by a command or, with no argument, as a
 * list of per-machine disk lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase;

import java.util.List;

public interface ListVirtualMachineDisksUseCase {

    VirtualMachineDiskList listDisks(ListVirtualMachineDisksCommand command);

    List<VirtualMachineDiskList> listDisks();

}

package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.infrastructure.fetcher;

import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import java.util.List;

/**
 * The local VMs a fetcher found.
 */
public record FetchedVirtualMachines(List<VirtualMachine> virtualMachines) {

    public List<VirtualMachine> getVirtualMachines() {
        return virtualMachines;
    }
}

/*
 * Pairs a VmToSynchronize with the VirtualMachine it maps to, if any; Lombok generates accessors,
 * equals and hashCode, so two pairs with equal fields count as the same entry in collections.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmToSynchronize;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SyncedVirtualMachine {

    /**
     * Empty means no VirtualMachine is attached; withVmSet and the disk synchronizer skip such
     * entries.
     */
    private Optional<VirtualMachine> virtualMachine;
    private VmToSynchronize vmToSync;

    public static SyncedVirtualMachine of(Optional<VirtualMachine> virtualMachine, VmToSynchronize vmToSync) {
        return new SyncedVirtualMachine(virtualMachine, vmToSync);
    }
}

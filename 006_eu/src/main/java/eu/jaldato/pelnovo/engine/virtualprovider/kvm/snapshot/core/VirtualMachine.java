/*
 * Immutable value holding a virtual machine's internal id, external id and name. It is created
 * from either a create-snapshot or a remove-snapshot command, so both flows share one
 * representation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmRemoveSnapshotCommand;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class VirtualMachine {
    
    @Getter
    private final String internalId;
    
    @Getter
    private final String externalId;
    
    @Getter
    private final String name;
    
    /**
     * Both command factories read the same three getters and delegate to the three-argument
     * factory, which is the only path to the private constructor.
     */
    static VirtualMachine of(KvmCreateSnapshotCommand command) {
        return of(command.getInternalVmId(), command.getExternalVmId(), command.getVmName());
    }
    
    static VirtualMachine of(KvmRemoveSnapshotCommand command) {
        return of(command.getInternalVmId(), command.getExternalVmId(), command.getVmName());
    }
    
    static VirtualMachine of(String internalId, String externalId, String name) {
        return new VirtualMachine(internalId, externalId, name);
    }
}

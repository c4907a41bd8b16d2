/*
 * Wraps a single machine from the remote API and applies the shared response checks to it. A
 * single object cannot hold duplicates, so isDuplicated is fixed at false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class VergeVirtualMachineResponse implements VergeResponse {
    VergeVirtualMachine virtualMachine;

    public static VergeVirtualMachineResponse of(VergeVirtualMachine virtualMachine) {
        return new VergeVirtualMachineResponse(virtualMachine);
    }

    @Override
    public boolean isValid() {
        // Validity depends on the uuid alone; the name is not checked, and the wrapped machine
        // must be non-null.
        return virtualMachine.getUuid() != null;
    }

    @Override
    public boolean isDuplicated() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness means a zero-length name, not a missing machine; a null machine or a null name
        // throws here.
        return virtualMachine.getName().isEmpty();
    }

    public VergeVirtualMachine getVirtualMachine() {
        return virtualMachine;
    }

    public void setVirtualMachine(VergeVirtualMachine virtualMachine) {
        this.virtualMachine = virtualMachine;
    }
}

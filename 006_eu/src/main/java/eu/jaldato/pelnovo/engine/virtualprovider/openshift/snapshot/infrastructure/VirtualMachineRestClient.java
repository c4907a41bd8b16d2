/*
 * Implements the virtual machine lookup by delegating each call to the registry's virtual machine
 * repository. It keeps no state, so every instance behaves the same.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VirtualMachineRestClient implements VirtualMachineApiClient {

    @Override
    public VirtualMachine getVirtualMachine(String internalId) {
        return Registry.repo().virtualMachine().get(internalId);
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static VirtualMachineRestClient of(){
        return new VirtualMachineRestClient();
    }

    private VirtualMachineRestClient() {}

}

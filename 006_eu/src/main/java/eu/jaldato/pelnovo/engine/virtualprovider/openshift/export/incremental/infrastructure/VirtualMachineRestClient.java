/*
 * Implements the virtual machine lookup by passing the internal id straight to the virtual machine
 * repository from Registry, with no mapping of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VirtualMachineRestClient implements VirtualMachineApiClient {

    @Override
    public VirtualMachine getVirtualMachine(String internalId) {
        return Registry.repo().virtualMachine().get(internalId);
    }

    /**
     * The constructor is private, so instances come only from this factory, which returns a new
     * object on each call.
     */
    public static VirtualMachineRestClient of() {
        return new VirtualMachineRestClient();
    }

    private VirtualMachineRestClient() {
    }
}

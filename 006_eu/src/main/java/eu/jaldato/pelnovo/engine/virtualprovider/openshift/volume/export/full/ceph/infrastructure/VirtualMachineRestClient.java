/*
 * Implements the virtual machine lookup by reading the shared registry repository, with no network
 * call in this class.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VirtualMachineRestClient implements VirtualMachineApiClient {

    @Override
    public VirtualMachine getVirtualMachine(String internalId) {
        return Registry.repo().virtualMachine().get(internalId);
    }

    /**
     * This factory is the only way to get an instance because the constructor is private.
     */
    public static VirtualMachineRestClient of() {
        return new VirtualMachineRestClient();
    }

    private VirtualMachineRestClient() {
    }

}

/*
 * Implements VirtualMachineDiskApiClient by handing each lookup to the disk repository obtained
 * from Registry, returning its result unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VirtualMachineDiskRestClient implements VirtualMachineDiskApiClient {
    @Override
    public VirtualMachineDisk get(String internalId) {
        return Registry.repo().virtualMachineDisk().get(internalId);
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static VirtualMachineDiskRestClient of() {
        return new VirtualMachineDiskRestClient();
    }

    private VirtualMachineDiskRestClient() {
    }
}

/*
 * Implements disk lookup by delegating to the shared registry's repository; it holds no state, so
 * instances from of are interchangeable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class VirtualMachineDiskRestClient implements VirtualMachineDiskApiClient {

    @Override
    public List<VirtualMachineDisk> list(String vmInternalId) {
        // The repository is resolved from the registry on every call rather than cached.
        return Registry.repo().virtualMachineDisk().list(vmInternalId);
    }

    public static VirtualMachineDiskRestClient of() {
        return new VirtualMachineDiskRestClient();
    }

    private VirtualMachineDiskRestClient() {
    }

}

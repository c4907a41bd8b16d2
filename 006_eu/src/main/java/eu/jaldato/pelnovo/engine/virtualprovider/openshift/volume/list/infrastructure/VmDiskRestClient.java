/*
 * Implements VmDiskApiClient by delegating each lookup to the virtual machine disk repository
 * obtained from the shared Registry on every call, with no caching or filtering.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class VmDiskRestClient implements VmDiskApiClient {
    @Override
    public List<VirtualMachineDisk> listDisks(String internalVmId) {
        return Registry.repo().virtualMachineDisk().list(internalVmId);
    }

    public static VmDiskRestClient of() {
        return new VmDiskRestClient();
    }

    private VmDiskRestClient() {
    }
}

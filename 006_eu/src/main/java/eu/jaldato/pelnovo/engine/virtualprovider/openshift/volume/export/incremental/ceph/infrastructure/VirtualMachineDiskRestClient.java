/*
 * Default disk lookup that hands each call to the virtual machine disk repository from the global
 * Registry. It keeps no state of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VirtualMachineDiskRestClient implements VirtualMachineDiskApiClient {
    @Override
    public VirtualMachineDisk get(String diskId) {
         // The repository is looked up again on every call rather than cached.
         return Registry.repo().virtualMachineDisk().get(diskId);
    }

    public static VirtualMachineDiskRestClient of() {
        return new VirtualMachineDiskRestClient();
    }

    private VirtualMachineDiskRestClient() {
    }
}

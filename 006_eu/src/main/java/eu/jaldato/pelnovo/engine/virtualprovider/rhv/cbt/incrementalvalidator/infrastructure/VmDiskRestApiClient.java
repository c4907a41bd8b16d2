/*
 * Answers disk lookups by delegating to the virtual machine disk repository held in the shared
 * registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;

public class VmDiskRestApiClient implements VmDiskApiClient {
    @Override
    public List<VirtualMachineDisk> list(String vmGuid) {
        // The result is whatever the registry repository returns for this GUID.
        return Registry.repo().virtualMachineDisk().list(vmGuid);
    }
}

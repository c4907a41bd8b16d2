/*
 * Looks up a virtual machine disk by its internal id for the storage service.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.storage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public interface VirtualMachineDiskApiClient {
    VirtualMachineDisk get(String internalId);
}

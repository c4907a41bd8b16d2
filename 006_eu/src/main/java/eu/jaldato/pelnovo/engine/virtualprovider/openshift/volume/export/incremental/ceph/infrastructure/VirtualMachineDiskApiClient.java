/*
 * Fetches a virtual machine disk by ID for the export service, whose second factory accepts other
 * implementations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

public interface VirtualMachineDiskApiClient {
    VirtualMachineDisk get(String diskId);
}

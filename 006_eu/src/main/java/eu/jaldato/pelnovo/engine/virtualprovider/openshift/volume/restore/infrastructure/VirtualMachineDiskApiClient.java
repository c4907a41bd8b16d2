/*
 * Lookup contract that returns the disks recorded for a virtual machine, keyed by its internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface VirtualMachineDiskApiClient {

    List<VirtualMachineDisk> list(String vmInternalId);

}

/*
 * Abstracts fetching the stored VirtualMachineDisk records for one virtual machine, keyed by its
 * internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.List;

public interface VmDiskApiClient {
    List<VirtualMachineDisk> listDisks(String internalVmId);

}

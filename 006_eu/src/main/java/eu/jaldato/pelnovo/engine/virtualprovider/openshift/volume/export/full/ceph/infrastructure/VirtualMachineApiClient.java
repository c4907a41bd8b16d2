/*
 * Declares a lookup that returns the virtual machine held under a given internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface VirtualMachineApiClient {

    VirtualMachine getVirtualMachine(String internalId);

}

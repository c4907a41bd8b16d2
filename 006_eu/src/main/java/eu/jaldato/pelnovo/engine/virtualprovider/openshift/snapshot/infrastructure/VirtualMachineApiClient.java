/*
 * Looks up a virtual machine by its internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface VirtualMachineApiClient {

    VirtualMachine getVirtualMachine(String internalId);
}
